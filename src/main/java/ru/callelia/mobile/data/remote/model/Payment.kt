package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import ru.callelia.mobile.data.remote.RequestBaseParams

/**
 * Defines the serializable request and response shapes used for payment calls: status and link
 * setup for recurrent payments, payment parameters listing services and methods, SberPay, SBP and
 * default payment requests, card deletion and the SBOL deep-link response. Every type here that
 * extends RequestBaseParams also carries osType and version fields, which default to "android" and
 * "1.1". Several types add secondary constructors that fill the remaining fields with fixed
 * values. UslsDto is the shared list element that the SberPay, SBP and default requests use for
 * the services being paid.
 */
class Payment {
    @Serializable
    data class RecurrentPaymentStatusRequest(
        val ls: String,
        val merchant: String
    )

    /**
     * maxAmount is sent as a String here, while the status response below returns it as an Int.
     */
    @Serializable
    data class RecurrentPaymentLinkRequest(
        val ls: String,
        val merchant: String,
        val uslCodeInBilling: String,
        val maxAmount: String,
        val dayPay: Int,
        val email: String
    )

    /**
     * isActive arrives as a number rather than a boolean, and maxAmount and dayPay may be null.
     */
    @Serializable
    data class RecurrentPaymentStatusResponse(
        val isActive: Int,
        val maxAmount: Int?,
        val dayPay: Int?
    )

    /**
     * The JSON keys "peni" and "merchant" map to amountWithBills and merchants, and all amounts
     * arrive as strings.
     */
    @Serializable
    data class MerchantServiceDto(
        val name: String,
        val nds: String,
        val codeInBilling: String,
        val amount: String,
        @SerialName("peni") val amountWithBills: String,
        @SerialName("merchant") val merchants: List<String>
    ) {
    }

    @Serializable
    data class PaymentMethodDto(
        val merchant: String,
        val type: String,
        val name: String?,
        val id: String?,
        val mps: String?,
        val mask: String?
    )

    @Serializable
    data class Request(
        val ls: String,
        val osType: String = "android",
        val version: String = "1.1"
    ) : RequestBaseParams()

    @Serializable
    data class SberPayRequest(
        val ls: String,
        val okonh: String,
        val usls: List<UslsDto>,
        val email: String?,
        val phone: String?,
        val deepLink: String?,
        val description: String?,
        @SerialName("url_success") val urlSuccess: String?,
        @SerialName("url_fail") val urlFail: String?,
        val osType: String = "android",
        val version: String = "1.1"
    ) : RequestBaseParams() {
        constructor(ls: String,
                    okonh: String,
                    usls: ArrayList<UslsDto>,
                    email: String?
        ) : this(ls,
            okonh,
            usls,
            email,
            "",
            "atomapp://app/main",
            "",
            "",
            "",
            "android",
            "1.1")
    }

    @Serializable
    data class SBPRequest(
        val ls: String,
        val email: String,
        @SerialName("tel") val phoneNumber: String,
        val payGatewayCode: String,
        val deepLink: String,
        val usls: List<UslsDto>,
        val osType: String = "android",
        val version: String = "1.1"
    ) : RequestBaseParams() {
        constructor(ls: String, email: String, payGatewayCode: String, usls: ArrayList<UslsDto>) : this(ls, email, "", payGatewayCode,"atomapp://app/main", usls)
    }

    /**
     * Only error is nullable, so decoding needs every other field, including the nested external
     * params, to be present.
     */
    @Serializable
    data class SbolDeepLinkResponse(
        val result: Boolean,
        val orderId: String,
        val formUrl: String,
        val externalParams: SbolDeepLinkExternalParamsDto,
        @SerialName("order_no") val orderNo: String,
        @SerialName("apikey") val apiKey: String,
        @SerialName("merchantlogin") val merchantLogin: String,
        @SerialName("redirecturi") val redirectUri: String,
        val error: String?
    )

    @Serializable
    data class SbolDeepLinkExternalParamsDto(
        val sbolInactive: String,
        val sbolBankInvoiceId: String,
        val sbolDeepLink: String
    )

    @Serializable
    data class DefaultRequest(
        @SerialName("ls") val accountNumber: String,
        val email: String?,
        @SerialName("tel") val phone: String?,
        val usls: List<UslsDto>,
        val payGatewayCode: String,
        @SerialName("card_id") var cardId: String? = null,
        val osType: String = "android",
        val version: String = "1.1"
    ) : RequestBaseParams() {
        /**
         * Reorders the arguments so that usls comes before payGatewayCode, as the primary
         * constructor expects. cardId stays null here, and because it is a var it can be set
         * afterwards.
         */
        constructor(accountNumber: String,
                    email: String?,
                    phone: String?,
                    payGatewayCode: String,
                    usls: ArrayList<UslsDto>
        ) : this(accountNumber,
            email,
            phone,
            usls,
            payGatewayCode)
    }

    @Serializable
    data class UslsDto(
        val title: String = "",
        val codeInBilling: String,
        var amount: Int,
        @SerialName("amount_peni") var bills: Int,
        @Transient var amountInRub: Float = 0f,
        @Transient var billsInRub: Float = 0f,
        @Transient var payableMerchant: String = ""
    ) {
        /**
         * Same as the primary constructor, but leaves payableMerchant as an empty string.
         */
        constructor(title: String,
                    codeInBilling: String,
                    amount: Int,
                    bills: Int,
                    amountInRub: Float,
                    billsInRub: Float
        ) : this(title,
            codeInBilling,
            amount,
            bills,
            amountInRub,
            billsInRub,
            "")
    }

    @Serializable
    data class DeleteCardRequest(
        @SerialName("account_id") val accountId: String,
        @SerialName("card_id") val cardId: String,
        val osType: String = "android",
        val version: String = "1.1"
    ) : RequestBaseParams()

    /**
     * services is required, while methods (nullable), sbpMerchants and sberPayMerchants fall back
     * to empty lists when their keys are absent.
     */
    @Serializable
    data class PaymentParamsDto(
        @SerialName("services") val paymentServices: List<MerchantServiceDto>,
        @SerialName("methods") val paymentMethods: List<PaymentMethodDto>? = ArrayList(),
        val sbpMerchants: List<String> = ArrayList(),
        val sberPayMerchants: List<String> = ArrayList()
    )
}
