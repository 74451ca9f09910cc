/*
 * Stores the payment method the user chose in the view model's shared payment request and marks
 * the method as valid. It then sends the whole validation state to the UI.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

/**
 * Установить выбранную пользователем платежную систему
 *
 * @param paymentMethod Выбранный способ оплаты
 */
internal suspend fun setSelectedPaymentMethodWork(viewModel: RecurrentPaymentViewModel, paymentMethod: MerchantPaymentMethod){

    viewModel.paymentRequest.method = paymentMethod
    viewModel.validation.isMethodValid = true

    // LiveData.value may only be set on the main thread, hence the switch.
    withContext(Dispatchers.Main) {
        viewModel.uiLiveData.value =
            Event(RecurrentPaymentViewModel.UiState.ValidationState(viewModel.validation))
    }
}
