package spay.sdk.domain.model.response.promo

/**
 * Промо-информация со списком баннеров
 */
data class PromoInfo(
    val bannerList: List<BannerData>?,
)
