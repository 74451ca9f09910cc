/*
 * Sends a support form and reports the outcome: type "auth" uses the endpoint that needs no token,
 * and any other value fetches a token first. Progress is shown on Main before the request and
 * cleared on Main once a response returns, and loading is reset at the same point. Phone cleanup
 * keeps only digits, so "+7 (900) 123-45-67" becomes "79001234567". The outcome is delivered with
 * postValue, so this may run on any dispatcher.
 */
package ru.callelia.mobile.presentation.support.supportsend

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.data.remote.model.Support
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.presentation.support.supportsend.SupportSendViewModel.SupportSendViewUiState

internal suspend fun SupportSendViewModel.sendFormRequest(
    request: Support.SupportFeedbackRequest,
    type: String
) {
    withContext(Dispatchers.Main){ sendFormLoadingStart() }

    //Убираем все кроме текста номера телефона
    request.phone = Regex("\\D").replace(request.phone, "")

    val requestResult: DataResponseResult<*> =
        if (type != "auth"){
            //отправляем обратную связь, заявку и прочее
            val token = getAuthTokenUseCase()
            sendSupportFeedbackUseCase(token, request).also {
                loading = false
                withContext(Dispatchers.Main){ sendFormLoadingStopAfterRequest() }
            }
        } else {
            sendSupportFeedbackNoAuthUseCase(request)
                .also {
                    loading = false
                    withContext(Dispatchers.Main){ sendFormLoadingStop() }
                }
        }

    // On success the response data's string form becomes a Result event on viewStateLiveData; on
    // failure the error code and text go to dataLiveData as a Failure.
    if (requestResult.result){
        viewStateLiveData.postValue(Event(SupportSendViewUiState.Result(requestResult.data.toString())))
    } else {
        dataLiveData.postValue(Event(ErrorState.Failure(
            requestResult.errorCode.toString(),
            requestResult.errorText!!
        )))
    }
}
