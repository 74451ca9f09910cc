/*
 * Posts a one-off Event telling the screen to show its progress bar.
 */
package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event

internal fun PaymentViewModel.showProgressBar() {
    mutableUiState.value = Event(PaymentViewModel.PaymentUiState.ProgressBarService(true))
}
