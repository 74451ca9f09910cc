/*
 * Sealed banner states: three objects carry nothing, and the two data classes return their
 * nullable bannerData through items, which is null for every other state.
 */
package app.payment

sealed class BannerState2 {
    object Hidden : BannerState2()

    object NoCardsNoHelpers : BannerState2()

    object YesCardsNoHelpers : BannerState2()

    data class NoCardsYesHelpers(
        val bannerData: ArrayList<Any>?
    ) : BannerState2() {
        override val items: List<Any>?
            get() = bannerData
    }

    data class YesCardsYesHelpers(
        val bannerData: ArrayList<Any>?
    ) : BannerState2() {
        override val items: List<Any>?
            get() = bannerData
    }

    open val items: List<Any>? = null
}
