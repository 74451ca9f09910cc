/*
 * Banner item adding display text and icon URL to BannerItem's deeplink and type.
 */
package app.payment

internal data class HelperBannerItem(
    val text: String,
    override val deeplink: String,
    val iconUrl: String,
    override val type: String,
) : BannerItem
