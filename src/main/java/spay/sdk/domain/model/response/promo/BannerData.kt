package spay.sdk.domain.model.response.promo

/**
 * Рекламный баннер
 */
data class BannerData(
    val deeplink: String?,
    val iconUrl: String?,
    val text: String?,
    val type: String?,
)
