/*
 * Marker interface for the payment screen view; it declares no members.
 */
package ru.callelia.mobile.presentation.payment.pay

interface IPaymentView
