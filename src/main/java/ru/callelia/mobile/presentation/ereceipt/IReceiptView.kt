package ru.callelia.mobile.presentation.ereceipt

/**
 * Interface for receipt views.
 */
interface IReceiptView
