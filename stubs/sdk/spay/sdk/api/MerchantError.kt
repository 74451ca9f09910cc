// Stand-in for the in-app payment SDK (a vendor AAR that no registry serves): its public API as the app
// calls it. A billing service: it answers not ready / no success unless a test sets what it answers.
package spay.sdk.api

sealed class MerchantError(val description: String) {
    class NoInternetConnection(description: String) : MerchantError(description)
    class RequiredDataNotSent(description: String) : MerchantError(description)
    class SPayApiError(description: String) : MerchantError(description)
    class SdkClosedByUser(description: String) : MerchantError(description)
    class TimeoutException(description: String) : MerchantError(description)
    class UnexpectedError(description: String) : MerchantError(description)
}
