/*
 * Defines the events a payment screen's logic can emit, as one closed hierarchy: each subclass
 * names one step or outcome and carries that step's payload. Most events are data classes, so
 * equality, hashing and printing follow their constructor fields. Three classes fix a value inside
 * the class body and write equals, hashCode and toString by hand so those values still show up.
 * Singleton objects carry no payload and serve as plain reset signals.
 */
package app.payment

import zaltafen.sdk.auth.model.ZaltaFenResultModel
import spay.sdk.domain.model.response.AuthResponseBody
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.PaymentToolInfo
import spay.sdk.domain.model.response.SessionIdResponseBody

/**
 * Being sealed, every subclass lives in this file, so a `when` over PaymentEvent can be exhaustive
 * without an else branch.
 */
sealed class PaymentEvent {

    data class ShowSelectCardScreenEvent(
        val mode: OrderScreenModes,
        val listOfCards: ListOfCardsResponseBody
    ) : PaymentEvent()

    data class ShowOrderScreenEvent(val mode: OrderScreenModes) : PaymentEvent()

    // The mode is always BnplAgreement; only the uri is passed in.
    class ShowOrderBnplAgreementScreen(uri: String) : PaymentEvent() {
        val mode = OrderScreenModes.BnplAgreement
        val uri = uri

        override fun toString(): String = "ShowOrderBnplAgreementScreen(mode=$mode, uri=$uri)"

        /**
         * Comparing mode as well as uri mirrors the data-class contract, but since mode never
         * varies, equality effectively depends on uri alone.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowOrderBnplAgreementScreen) return false
            return mode == other.mode && uri == other.uri
        }

        /**
         * Uses the same 31-multiplier scheme as generated data classes, so events that are equal
         * always hash alike.
         */
        override fun hashCode(): Int = mode.hashCode() * 31 + uri.hashCode()
    }

    /**
     * Each reset object is a single instance, so equality is identity and two different reset
     * events are never equal.
     */
    object ScreenResetEventB : PaymentEvent()

    object ScreenResetEventW : PaymentEvent()

    data class HandlePaymentTokenStatus(val result: PaymentTokenResult) : PaymentEvent()

    data class HandleFraudMonCheckResult(val fraudMonReviewState: FraudReviewState) : PaymentEvent()

    data class HandleException(val exception: PaymentScreenState) : PaymentEvent()

    data class ShowLoadingScreen(val paymentLoading: LoadingState2) : PaymentEvent()

    data class HandlePayResult(val payStatus: PayStatus) : PaymentEvent()

    data class HandleDeviceCheck(val deviceCheckStatus: DeviceCheckResult2) : PaymentEvent()

    data class HandleBankAuthorization(val zaltaFenResultModel: ZaltaFenResultModel?) : PaymentEvent()

    data class HandleAuthData(val authResponseBody: AuthResponseBody) : PaymentEvent()

    data class HandleSessionIdData(val sessionIdResponseBody: SessionIdResponseBody) : PaymentEvent()

    /**
     * Unlike the create-OTP result, this timer length comes from the caller.
     */
    data class HandleConfirmOtpResult(val result: OtpState, val timerTime: Long) : PaymentEvent()

    data class HandleConfirmOtpError(val errorResponse: ErrorEntity) : PaymentEvent()

    object ScreenResetEventD : PaymentEvent()

    object ScreenResetEventG : PaymentEvent()

    object ScreenResetEventV : PaymentEvent()

    // The timer length is fixed at 45 seconds.
    class HandleCreateOtpSdkResult(val result: OtpState) : PaymentEvent() {
        /**
         * Being a body property, this value is outside any constructor, which is why equals,
         * hashCode and toString are written by hand to include it.
         */
        val timerTime: Long = 45000L

        override fun toString(): String = "HandleCreateOtpSdkResult(result=$result, timerTime=$timerTime)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HandleCreateOtpSdkResult) return false
            return result == other.result && timerTime == other.timerTime
        }

        override fun hashCode(): Int = result.hashCode() * 31 + timerTime.hashCode()
    }

    data class HandleCreateOtpSdkError(
        val errorResponse: ErrorEntity
    ) : PaymentEvent()

    data class AskForFullEmission<T>(
        val mode: OrderScreenModes,
        val authResult: AuthFlowResult?,
        val isTokenRenewNeeded: Boolean
    ) : PaymentEvent()

    object ScreenResetEventF : PaymentEvent()

    object ScreenResetEventU : PaymentEvent()

    data class ShowUserProfile(val mode: ScreenType) : PaymentEvent()

    /**
     * All three fields are nullable, so a consumer has to handle each one being absent.
     */
    data class PerformPayOrderAction(
        val isRequestOTPRequired: Boolean?,
        val selectedPaymentToolInfo: PaymentToolInfo?,
        val isBnplEnabled: Boolean?
    ) : PaymentEvent()

    data class PerformCreateOtpSdkAction(val effect: CreateOtpSdkEffect) : PaymentEvent()

    data class PerformConfirmOtpCodeAction(
        val effect: ConfirmOtpEffect
    ) : PaymentEvent()

    data class HandleRevokeTokenResult(val result: RevokeResult) : PaymentEvent()

    // The error flag is always false, so all instances are equal.
    class SetErrorScreenState : PaymentEvent() {
        /**
         * With no fields, any two instances compare equal, which keeps the constant hashCode below
         * consistent.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is SetErrorScreenState
        }

        override fun hashCode(): Int = 0

        /**
         * Reports an isError value of false even though the class holds no such field.
         */
        override fun toString(): String = "SetErrorScreenState(isError=false)"
    }

    object ScreenResetEventP : PaymentEvent()

    object ScreenResetEventE : PaymentEvent()

    data class ShowHelperScreen(val helperScreenMode: BannerState) : PaymentEvent()
}
