package ru.callelia.mobile.presentation.payment.pay.recurrent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.ext.rublesToKopecks

/**
 * Установка суммы лимита списаний
 *
 *@param amount Лимит списаний. Если установить строку лимта платежа пустой то будет проставлено пустое значение а валидация сумма укзаанной для платежа будет отмечена как не валидная
 *
 */
internal suspend fun setLimitAmountWork(amount: String, viewModel: RecurrentPaymentViewModel){

    withContext(Dispatchers.Default) {
        // Only emptiness is checked here: any non-empty text marks the amount valid.
        if (amount.isNotEmpty()) {
            // The input is in rubles; the request stores the kopeck value returned by
            // rublesToKopecks.
            viewModel.paymentRequest.amount = amount.rublesToKopecks()
            viewModel.validation.isAmountValid = true
        } else {
            viewModel.paymentRequest.amount = ""
            viewModel.validation.isAmountValid = false
        }

        // LiveData.value must be set on the main thread.
        withContext(Dispatchers.Main) {
            viewModel.uiLiveData.value =
                Event(RecurrentPaymentViewModel.UiState.ValidationState(viewModel.validation))
        }
    }
}
