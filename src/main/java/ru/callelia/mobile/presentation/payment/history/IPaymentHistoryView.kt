package ru.callelia.mobile.presentation.payment.history

/**
 * Marker type for the payment history screen's view model.
 */
interface IPaymentHistoryView
