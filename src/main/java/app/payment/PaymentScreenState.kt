/*
 * Lists the states the payment screen can take as a sealed hierarchy, so a when over
 * PaymentScreenState can be checked for exhaustiveness. Plain steps are singleton objects. Steps
 * with a payload, such as a card list, an API error or an OTP timer, are data classes.
 */
package app.payment

import zaltafen.sdk.auth.model.ZaltaFenResultModel
import spay.sdk.domain.model.response.AuthResponseBody
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.PaymentToolInfo
import spay.sdk.domain.model.response.SessionIdResponseBody

sealed class PaymentScreenState {

    /**
     * Each of these objects is a single instance, so the states compare by identity and carry no
     * data.
     */
    object Idle: PaymentScreenState()
    object Ready: PaymentScreenState()
    object Paused: PaymentScreenState()
    object Finished: PaymentScreenState()
    object Completed: PaymentScreenState()
    object Closed: PaymentScreenState()
    object Dismissed: PaymentScreenState()
    object Reset: PaymentScreenState()
    data class Loading(val loadingStatus: LoadingState): PaymentScreenState()
    data class FraudMonReview(val fraudMonResultMode: FraudMonResultMode): PaymentScreenState()
    data class OrderScreenData(val mode: OrderScreenModes, val uri:String?): PaymentScreenState()
    data class OrderScreenSelectCard(val mode: OrderScreenModes, val listOfCards: ListOfCardsResponseBody): PaymentScreenState()
    data class OnPerformPayOrderAction(val selectedPaymentToolInfo: PaymentToolInfo?, val bnplEnabled: Boolean): PaymentScreenState()
    data class AuthResult(val authResponseBody: AuthResponseBody): PaymentScreenState()

    data class UserProfile(val mode: ScreenType): PaymentScreenState()
    data class ShowPayResultError(val sPayApiError: ErrorEntity): PaymentScreenState()
    data class ShowConfirmOtpCodeResultError(val sPayApiError: ErrorEntity): PaymentScreenState()
    data class ShowCreateOtpSdkResultError(val errorResponse: ErrorEntity): PaymentScreenState()
    data class AskForFullEmission<T>(val mode: OrderScreenModes,
                                     val authResult: AuthFlowResult?,
                                     val isTokenRenewNeeded: Boolean): PaymentScreenState()
    data class BnplResult(val bnplResponseBody: PaymentPlanBnplResponseBody): PaymentScreenState()
    /**
     * The property type is fully qualified because inside this class the plain name
     * PaymentTokenResult would resolve to this nested class.
     */
    data class PaymentTokenResult(val paymentTokenStatus: app.payment.PaymentTokenResult): PaymentScreenState()
    data class ListOfCardsResult(val listOfCardsResponseBody: ListOfCardsResponseBody): PaymentScreenState()
    data class SessionIdResult(val sessionIdResponseBody: SessionIdResponseBody): PaymentScreenState()
    data class OneTimePassword(val state: OtpState, val timerTime: Long): PaymentScreenState()
    data class BankAuthResult(val zaltaFenResultModel: ZaltaFenResultModel?): PaymentScreenState()
    /**
     * The star projections allow a map of any key and value types but let it be read only as Any?.
     */
    data class DeviceFailedCheck(val notPassedDeviceParams: Map<*, *>): PaymentScreenState()
    object Cancelled : PaymentScreenState()
    /**
     * When no description is passed, the fixed message in the default is used.
     */
    data class TimeoutException(val description: String = "Время ожидания ответа от сервера истекло"): PaymentScreenState()
    /**
     * Inside PaymentScreenState the name Exception refers to this class, not kotlin.Exception.
     */
    data class Exception(val description: String): PaymentScreenState()
    /**
     * Data class equality compares the lambda by reference, so two states with different callbacks
     * are not equal.
     */
    data class NoInternetConnectionError(val caller: ((Any?) -> Unit)?): PaymentScreenState()
    /**
     * Carries both the OTP request parameters and the action to run once the request succeeds.
     */
    data class PerformCreateOTPRequest(
        val request: CreateOtpSdkUseCaseParams,
        val actionOnSuccess: PaymentToolSelectAction): PaymentScreenState()
    object Success: PaymentScreenState()
    data class HelpersState(val helpers: BannerState): PaymentScreenState()
    object Dismiss: PaymentScreenState()
}
