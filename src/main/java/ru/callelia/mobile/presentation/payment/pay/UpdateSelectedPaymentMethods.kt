package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.callelia.mobile.core.common.Logger
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

/**
 * @param[method] - выбранный в UI метод оплаты
 * Анализирует список методов оплаты: методу с тем же именем, что и выбранный, переключает признак selected,
 * остальным сбрасывает его.
 */
suspend fun updateSelectedPaymentMethods(
    viewModel: PaymentViewModel, method: MerchantPaymentMethod
) {
    withContext(Dispatchers.Default) {
        val merchantMethods = viewModel.merchantMethods
        viewModel.selectedMethod = method
        for (item in merchantMethods) {
            // Clicking the already selected method clears every flag; otherwise only same-name
            // methods become selected, e.g. choosing an unselected card selects it.
            item.selected = item.name == method.name && !method.selected
        }
        Logger.e(message = merchantMethods.toString())
        withContext(Dispatchers.Main) {
            // toList hands observers a new list, although the method objects inside it are shared.
            viewModel.mutableUiState.postValue(
                Event(
                    PaymentViewModel.PaymentUiState.MethodsModifiedData(
                        merchantMethods.toList()
                    )
                )
            )
        }
    }
}
