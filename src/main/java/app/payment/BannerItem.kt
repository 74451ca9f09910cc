package app.payment

/**
 * A helper banner: where it leads and which helper it advertises.
 */
internal interface BannerItem {
    val deeplink: String
    val type: String
}
