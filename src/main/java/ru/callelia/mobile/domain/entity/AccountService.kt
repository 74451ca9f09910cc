package ru.callelia.mobile.domain.entity

/**
 * A service billed on an account, with its amounts (kopecks), its settings and the merchants that
 * take payment for it.
 */
data class AccountService(
    val id: String,
    val amountTotal: Int?,
    val amountWithPeni: Int?,
    val nds: Int,
    val imageUrl: String,
    val codeInBilling: String,
    val isActive: Boolean,
    val serviceName: String,
    val priority: Int,
    val type: String,
    val params: AccountServiceParams,
    val merchants: List<AccountMerchant>
)
