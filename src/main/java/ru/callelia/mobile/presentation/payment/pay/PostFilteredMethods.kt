package ru.callelia.mobile.presentation.payment.pay

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod
import ru.callelia.mobile.presentation.payment.pay.PaymentViewModel.PaymentUiState

/**
 * Публикует отфильтрованные методы оплаты.
 *
 * @param filteredMethods список доступных методов для отображения.
 */
internal fun PaymentViewModel.postFilteredMethods(filteredMethods: List<MerchantPaymentMethod>) {
    // A separate list is posted, so later changes to the caller's list don't reach the state.
    mutableUiState.value = Event(PaymentUiState.PaymentMethodsData(filteredMethods.toList()))
}
