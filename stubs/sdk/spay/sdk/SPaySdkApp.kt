// Stand-in for the in-app payment SDK (a vendor AAR that no registry serves): its public API as the app
// calls it. A billing service: it answers not ready / no success unless a test sets what it answers.
package spay.sdk

import android.app.Application
import android.content.Context
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult
import spay.sdk.api.SPayHelperConfig
import spay.sdk.api.SPayStage

class SPaySdkApp private constructor() {

    /** Reports whether the SDK became ready: false unless a test set [testReady]. */
    fun initialize(
        application: Application,
        enableBnpl: Boolean,
        stage: SPayStage,
        helperConfig: SPayHelperConfig,
        callback: (Boolean) -> Unit,
    ) {
        callback(testReady)
    }

    fun isReadyForSPaySdk(context: Context): Boolean = testReady

    /** Without a test's answer no payment is made: the callback gets an error, never a success. */
    fun payWithBankInvoiceId(
        context: Context,
        apiKey: String,
        merchantLogin: String,
        bankInvoiceId: String,
        orderNumber: String,
        appPackage: String,
        language: String,
        callback: (PaymentResult) -> Unit,
    ) {
        callback(
            testPaymentResult
                ?: PaymentResult.Error(MerchantError.UnexpectedError("The payment SDK is not available"))
        )
    }

    companion object {
        private val instance = SPaySdkApp()

        /** Test hook: readiness that the stand-in reports. */
        @JvmStatic
        var testReady = false

        /** Test hook: the result that a payment reports. */
        @JvmStatic
        var testPaymentResult: PaymentResult? = null

        @JvmStatic
        fun getInstance(): SPaySdkApp = instance
    }
}
