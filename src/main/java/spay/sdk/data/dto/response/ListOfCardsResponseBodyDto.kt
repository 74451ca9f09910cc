/*
 * Holds the card-list response body as Gson parses it and turns it into the domain
 * ListOfCardsResponseBody. Nested DTOs for the user, order amount, payment tools, promo and
 * merchant data each convert through their own toModel or toModelList, and only when they are
 * present.
 */
package spay.sdk.data.dto.response

import com.google.gson.annotations.SerializedName
import app.payment.MissingResponseFieldException
import spay.sdk.data.dto.response.promo.PromoInfoDto
import spay.sdk.domain.model.response.ListOfCardsResponseBody

/**
 * Some property names differ from their JSON keys. For example, merchantLogoUrl is read from the
 * logoUrl key.
 */
data class ListOfCardsResponseBodyDto(
    @SerializedName("sessionId")
    val sessionId: String?,
    @SerializedName("userInfo")
    val userInfoDto: UserInfoDto?,
    @SerializedName("orderAmount")
    val orderAmountDto: OrderAmountDto?,
    @SerializedName("paymentToolInfo")
    val paymentToolInfoDto: List<PaymentToolInfoDto>?,
    @SerializedName("merchantName")
    val merchantName: String?,
    @SerializedName("logoUrl")
    val merchantLogoUrl: String?,
    @SerializedName("countAdditionalCards")
    val countAdditionalCards: Int?,
    @SerializedName("additionalCards")
    val additionalCards: Boolean?,
    @SerializedName("promoInfo")
    val promoInfo: PromoInfoDto?,
    @SerializedName("merchantInfo")
    val merchantInfo: MerchantInfoDto?,
) : DataDtoInterface<ListOfCardsResponseBody> {

    /**
     * Only sessionId and user info are required, and a null in either throws
     * MissingResponseFieldException. The user info case reports the name userInfoDto, not the JSON
     * key userInfo.
     */
    override fun toModel(): ListOfCardsResponseBody = ListOfCardsResponseBody(
        sessionId = sessionId
            ?: throw MissingResponseFieldException("sessionId"),
        userInfo = userInfoDto?.toModel()
            ?: throw MissingResponseFieldException("userInfoDto"),
        orderAmount = orderAmountDto?.toModel(),
        paymentToolInfo = paymentToolInfoDto?.toModelList(),
        merchantName = merchantName,
        merchantLogoUrl = merchantLogoUrl,
        countAdditionalCards = countAdditionalCards,
        additionalCards = additionalCards,
        promoInfo = promoInfo?.toModel(),
        merchantInfo = merchantInfo?.toModel(),
    )
}
