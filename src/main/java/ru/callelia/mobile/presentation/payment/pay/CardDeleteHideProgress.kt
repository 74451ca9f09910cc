/*
 * Turns the progress indicator off by posting a LoadingState.Progress(false) event to the view
 * model's stateLiveData.
 */
package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

class CardDeleteHideProgress(
    private val viewModel: PaymentViewModel,
) {
  suspend fun run() {
    viewModel.stateLiveData.setValue(Event(LoadingState.Progress(false)))
  }
}
