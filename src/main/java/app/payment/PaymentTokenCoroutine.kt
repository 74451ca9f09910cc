/*
 * Runs one payment-token request as a suspending extension on PaymentTokenRepository and reports
 * outcomes through its reducer instead of returning them. Success becomes a token status, an API
 * error becomes a retry or error status, and other failures become error screen states.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

/**
 * Requests a payment token and dispatches the resulting state to the reducer.
 */
internal suspend fun PaymentTokenRepository.requestPaymentToken(
    request: PaymentTokenRequest,
    viewModelScope: CoroutineDispatcher,
) {
    // Dispatched before the call so the loading screen shows while the request suspends.
    reducer.dispatch(PaymentEvent.ShowLoadingScreen(LoadingState2.PaymentLoading()))
    when (val response = api.requestPaymentToken(request.sessionId, request.body)) {
        is ContentResponse.Success -> {
            val data = response.data!!
            reducer.dispatch(PaymentEvent.HandlePaymentTokenStatus(PaymentTokenResult.Success(data)))
        }
        is ContentResponse.Failure -> {
            when (val error = response.error) {
                is ErrorEntity.ApiError -> {
                    // When retry returns true it has taken over the request, so no error status is
                    // dispatched here.
                    if (this.retry(request, viewModelScope)) return
                    reducer.dispatch(
                        PaymentEvent.HandlePaymentTokenStatus(
                            PaymentTokenResult.Error(error),
                        ),
                    )
                }
                ErrorEntity.NoInternet -> {
                    val uiState = PaymentScreenState.NoInternetConnectionError {
                        this.refresh(request, viewModelScope)
                    }
                    reducer.dispatch(PaymentEvent.HandleException(uiState))
                }
                ErrorEntity.TimeOut -> reducer.dispatch(PaymentEvent.HandleException(PaymentScreenState.TimeoutError()))
                ErrorEntity.Unknown -> reducer.dispatch(PaymentEvent.HandleException(StateFactory.unknownError()))
                else -> reducer.dispatch(PaymentEvent.HandleException(StateFactory.defaultError()))
            }
        }
    }
}
