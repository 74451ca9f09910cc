/*
 * Pairs an amount text with optional details text, null by default.
 */
package app.payment

internal data class PaymentAmountItem(
    val amount: UiText,
    val details: UiText? = null
)
