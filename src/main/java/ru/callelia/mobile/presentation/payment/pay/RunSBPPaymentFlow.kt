/*
 * Runs the SBP payment body on the Default dispatcher, off the caller's thread.
 */
package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PaymentViewModel.runSBPPaymentFLow() = withContext(Dispatchers.Default) {
    sbpPaymentBody()
}
