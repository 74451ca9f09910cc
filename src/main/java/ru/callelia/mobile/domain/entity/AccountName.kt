package ru.callelia.mobile.domain.entity

/**
 * The name the user gave an account.
 */
data class AccountName(
    val name: String
)
