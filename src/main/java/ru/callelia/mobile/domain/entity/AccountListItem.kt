package ru.callelia.mobile.domain.entity

/**
 * An account of the user as the account list gives it: id, number, name and the main-account
 * flag ("1" for the main one).
 */
data class AccountListItem(
    val id: String,
    val accountNumber: String,
    val name: String,
    val mainLs: String
)
