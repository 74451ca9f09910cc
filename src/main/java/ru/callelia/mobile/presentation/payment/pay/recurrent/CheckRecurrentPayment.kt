/*
 * Asks the server whether a recurring payment is active for the current account and merchant, and
 * publishes the result to the UI. Work runs on the Default dispatcher, with each setValue switched
 * to Main. The loading indicator goes on before the request and off after it returns. The result
 * is also stored in isRecurrentActive.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod
import ru.callelia.mobile.domain.entity.RecurrentStatusData
import ru.callelia.mobile.domain.ext.kopecksToRubles
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState

fun RecurrentPaymentViewModel.checkRecurrentPayment() {
    viewModelScope.launch {
        withContext(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                stateLiveData.setValue(Event(LoadingState.Progress(true)))
            }
            val token = getAuthTokenUseCase()
            val accountNumber = accountModel.currentAccountName
            // Takes the merchant from the first method, so the methods must already be loaded; an
            // empty list throws here.
            val merchant = paymentsModel.methods[0].merchant
            val recurrentStatus = checkRecurrentPaymentUseCase(token, accountNumber, merchant)
            withContext(Dispatchers.Main) {
                stateLiveData.setValue(Event(LoadingState.Progress(false)))
            }
            if (recurrentStatus.result) {
                // If data is null, no UI event is sent and isRecurrentActive keeps its old value.
                val data = recurrentStatus.data as RecurrentStatusData?
                data?.let {
                    // Only exactly 1 counts as active; any other value takes the inactive branch.
                    if (it.isActive == 1) {
                        isRecurrentActive = true
                        withContext(Dispatchers.Main) {
                            // maxAmount is converted from kopecks to a ruble string; a null dayPay
                            // falls back to position 1.
                            uiLiveData.setValue(
                                Event(
                                    RecurrentPaymentViewModel.UiState.RecurrentStatusState(
                                        limit = kopecksToRubles(it.maxAmount.toString()),
                                        position = it.dayPay ?: 1,
                                        isActive = true
                                    )
                                )
                            )
                        }
                    } else {
                        isRecurrentActive = false
                        withContext(Dispatchers.Main) {
                            // The inactive state clears the limit and resets the day position to
                            // 1.
                            uiLiveData.setValue(
                                Event(
                                    RecurrentPaymentViewModel.UiState.RecurrentStatusState(
                                        limit = "",
                                        position = 1,
                                        isActive = false
                                    )
                                )
                            )
                        }
                    }
                }
            } else {
                // postValue can be called from a background thread, so this branch needs no switch
                // to Main.
                dataLiveData.postValue(
                    Event(
                        ErrorState.Failure(
                            code = "Произошла ошибка",
                            message = "Пожалуйста, попробуйте позднее."
                        )
                    )
                )
            }
        }
    }
}
