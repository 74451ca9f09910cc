package ru.callelia.mobile.presentation.payment.pay.recurrent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event

/**
 * Установите Email для рекуррентного платежа. Если установить строку емейл пустой то будет проставлено пустое значение а валидация емейла будет отмечена как не валидная
 *
 *@param email E-mail
 */
internal suspend fun setEmailWork(email: String, viewModel: RecurrentPaymentViewModel) {
    // Field writes run on Default; only the LiveData assignment below moves to Main, because
    // LiveData.value may only be set from the main thread.
    withContext(Dispatchers.Default) {
        if (email.isNotEmpty()) {
            viewModel.paymentRequest.email = email
            viewModel.validation.isEmailValid = true
        } else {
            viewModel.paymentRequest.email = ""
            viewModel.validation.isEmailValid = false
        }

        // Emits the whole validation object, so observers also get the other flags.
        withContext(Dispatchers.Main) {
            viewModel.uiLiveData.value =
                Event(RecurrentPaymentViewModel.UiState.ValidationState(viewModel.validation))
        }
    }
}
