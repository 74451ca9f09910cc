package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.launch

/**
 * Drops the cached payment data and lists, so the merchants are fetched again from scratch.
 */
internal fun PaymentViewModel.onCardDeleteRefresh() {
    paymentData = null
    selectedMethod = null
    paymentServices.clear()
    merchantMethods.clear()
    // The screen drops the old methods too; a service chosen again shows the reloaded ones.
    postFilteredMethods(merchantMethods)
    amountItems.clear()
    // isProcessing is read now, before the launched coroutine runs.
    val processing = isProcessing
    // No refetch starts while a load is running.
    if (!loading) {
        scope.launch { getPaymentMerchants(processing) }
    }
}
