/*
 * Posts a one-off Event telling the screen to hide its progress bar.
 */
package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event

internal fun PaymentViewModel.hideProgressBar() {
    mutableUiState.value = Event(PaymentViewModel.PaymentUiState.ProgressBarService(false))
}
