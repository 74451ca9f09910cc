/*
 * Return targets: the order screen in default mode, or the helpers screen with a banner state.
 */
package app.payment

sealed interface ScreenType {
    data class ReturnOrderScreenType(val orderScreenMode: OrderScreenModes.DefaultOrderMode = OrderScreenModes.DefaultOrderMode) : ScreenType
    data class ReturnHelpersScreenType(
        val helpersScreenMode: BannerState
    ) : ScreenType
}
