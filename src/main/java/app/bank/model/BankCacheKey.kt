package app.bank.model

/**
 * Each key is one file under filesDir/sbp_sdk.
 */
enum class BankCacheKey(@JvmField val fileName: String) {
    QR_BANKS("qr_banks.json"),
    SUB_BANKS("sub_banks.json"),
    LAST_QR_SELECTED("last_qr_selected.json"),
    LAST_SUB_SELECTED("last_sub_selected.json"),
    QR_ETAG("qr_etag"),
    SUB_ETAG("sub_etag"),
}
