package ru.callelia.mobile.domain.entity

/**
 * A merchant that takes payment for a service: its code and its name.
 */
data class AccountMerchant(
    val merchant: String,
    val name: String
)
