/*
 * Models the payment banner's state: only the two helper states carry banner data, and the rest
 * keep the null default.
 */
package app.payment

sealed class BannerState {
    open val bannerData: List<String>? = null
    object Idle : BannerState()
    object Closed : BannerState()
    data class NoCardsYesHelpers(override val bannerData: List<String>?) : BannerState()
    data class NoMoneyYesHelpers(override val bannerData: List<String>?) : BannerState()
}
