/*
 * Turns the progress indicator on by posting a LoadingState.Progress(true) event to the view
 * model's stateLiveData.
 */
package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.state.LoadingState

class CardDeleteShowProgress(
    private val viewModel: PaymentViewModel,
) {
  suspend fun run() {
    viewModel.stateLiveData.setValue(Event(LoadingState.Progress(true)))
  }
}
