package ru.callelia.mobile.presentation.payment.pay.recurrent

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

fun RecurrentPaymentViewModel.changePaymentMethod(method: MerchantPaymentMethod) {
    viewModelScope.launch {
        withContext(Dispatchers.Default) {
            setSelectedPaymentMethod(method)
            // Toggle the chosen method and deselect all the others
            paymentsModel.methods.forEach { item ->
                item.selected = if (item.name == method.name) method.selected.not() else false
            }
            withContext(Dispatchers.Main) {
                // setValue must run on the main thread. toList() gives observers a new list rather
                // than paymentsModel.methods itself, though the item objects are shared.
                uiLiveData.setValue(Event(RecurrentPaymentViewModel.UiState.MethodsModifiedData(paymentsModel.methods.toList())))
            }
        }
    }
}
