/*
 * Describes which loading indicator a screen shows. Each subclass is a data class whose overridden
 * text defaults to its own string resource, so it can be built with no arguments or given other
 * text.
 */
package app.payment

import spay.sdk.R

/**
 * Loading states of a screen; each state carries the text shown while loading via [text].
 */
sealed class LoadingState2(open val text: UiText? = null) {

    data class PaymentLoading(
        override val text: UiText? = resourceText(R.string.spay_pay_loading_text)
    ) : LoadingState2()

    data class FullEmissionLoading(
        override val text: UiText? = resourceText(R.string.spay_load_cards)
    ) : LoadingState2()

    /**
     * CommonLoading and ListOfCardsLoading both default to the empty-string resource, so only
     * their type tells them apart.
     */
    data class CommonLoading(
        override val text: UiText? = resourceText(R.string.spay_empty_string)
    ) : LoadingState2()

    data class JustASecond(
        override val text: UiText? = resourceText(R.string.spay_wait_a_second)
    ) : LoadingState2()

    data class ListOfCardsLoading(
        override val text: UiText? = resourceText(R.string.spay_empty_string)
    ) : LoadingState2()
}
