/*
 * Holds one payment tool entry as Gson parses it from a server response, and turns it into the
 * domain PaymentToolInfo. Every property is nullable on the wire. The required ones are checked
 * only in toModel, not during parsing.
 */
package spay.sdk.data.dto.response

import app.payment.MissingResponseFieldException
import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.PaymentToolInfo

data class PaymentToolInfoDto(
    @SerializedName("productName")
    val productName: String?,

    @SerializedName("paymentId")
    val paymentId: Int?,

    @SerializedName("priorityCard")
    val priorityCard: Boolean?,

    @SerializedName("paymentSourceType")
    val paymentSourceType: String?,

    @SerializedName("financialProductId")
    val financialProductId: String?,

    @SerializedName("cardNumber")
    val cardNumber: String?,

    @SerializedName("paymentSystemType")
    val paymentSystemType: String?,

    @SerializedName("cardLogoUrl")
    val cardLogoUrl: String?,

    @SerializedName("countAdditionalCards")
    val countAdditionalCards: Int?,

    @SerializedName("amountData")
    val amountData: CardAmountDataDto?,

    ) : DataDtoInterface<PaymentToolInfo> {
    override fun toModel(): PaymentToolInfo {
        // Required keys are checked in argument order, and the first missing one throws
        // MissingResponseFieldException with that key. For example, a record lacking both
        // paymentId and amountData fails on paymentId. The fields from financialProductId to
        // countAdditionalCards may stay null, and a present amountData goes through its own
        // toModel.
        return PaymentToolInfo(
            productName = productName ?: throw MissingResponseFieldException("productName"),
            paymentId = paymentId ?: throw MissingResponseFieldException("paymentId"),
            priorityCard = priorityCard ?: throw MissingResponseFieldException("priorityCard"),
            paymentSourceType = paymentSourceType ?: throw MissingResponseFieldException("paymentSourceType"),
            financialProductId = financialProductId,
            cardNumber = cardNumber,
            paymentSystemType = paymentSystemType,
            cardLogoUrl = cardLogoUrl,
            countAdditionalCards = countAdditionalCards,
            amountData = amountData?.toModel() ?: throw MissingResponseFieldException("amountData")
        )
    }
}
