/*
 * Wraps the view model's current validation flags in a ValidationState event and assigns it to
 * uiLiveData.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import ru.callelia.mobile.core.ui.Event

internal class EmailValidationStateAction(
    private val viewModel: RecurrentPaymentViewModel,
) {

    suspend fun execute() {
        Event(RecurrentPaymentViewModel.UiState.ValidationState(viewModel.validation))
            .also { viewModel.uiLiveData.value = it }
    }

}
