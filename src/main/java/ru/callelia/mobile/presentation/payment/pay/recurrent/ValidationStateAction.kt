/*
 * Publishes the validation flags as a ValidationState UI event; SetDateSaveAction calls it after
 * each date change.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import ru.callelia.mobile.core.ui.Event

internal class ValidationStateAction(
    private val viewModel: RecurrentPaymentViewModel,
) {

    suspend fun execute() {
        Event(RecurrentPaymentViewModel.UiState.ValidationState(viewModel.validation))
            .also { viewModel.uiLiveData.value = it }
    }

}
