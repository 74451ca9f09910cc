/*
 * Sends the view model's current validation state to the UI again without changing it, on the main
 * thread, as LiveData.value requires.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event

/**
 * Синхронизация состояния валидации
 */
internal suspend fun syncValidationWork(viewModel: RecurrentPaymentViewModel){

        withContext(Dispatchers.Main) {
            viewModel.uiLiveData.value =
                Event(RecurrentPaymentViewModel.UiState.ValidationState(viewModel.validation))
        }
}
