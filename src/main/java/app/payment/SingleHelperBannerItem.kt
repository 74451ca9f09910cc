/*
 * A banner with text, icon URL, deeplink and type.
 */
package app.payment

internal data class SingleHelperBannerItem(
    val text: String,
    override val deeplink: String,
    val iconUrl: String,
    override val type: String
) : BannerItem
