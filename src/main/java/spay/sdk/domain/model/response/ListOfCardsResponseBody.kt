package spay.sdk.domain.model.response

import spay.sdk.domain.model.response.promo.PromoInfo

/**
 * Список карт для оплаты заказа
 */
data class ListOfCardsResponseBody(
    val sessionId: String,
    val userInfo: UserInfo,
    val orderAmount: OrderAmount?,
    val paymentToolInfo: List<PaymentToolInfo>?,
    val merchantName: String?,
    val merchantLogoUrl: String?,
    val countAdditionalCards: Int?,
    val additionalCards: Boolean?,
    val promoInfo: PromoInfo?,
    val merchantInfo: MerchantInfo?,
)
