/*
 * Wraps the cancellation-handler UI state in an Event and assigns it to the view model's
 * uiLiveData, with no suspension or thread switch.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import ru.callelia.mobile.core.ui.Event

internal class CancellationHandlerAction(
    private val viewModel: RecurrentPaymentViewModel,
) {

    fun execute() {
        Event(RecurrentPaymentViewModel.UiState.CancellationHandlerFlow)
            .also { viewModel.uiLiveData.value = it }
    }

}
