/*
 * Three cases, each holding one user value: phone, token (both nullable), or an id defaulting to
 * zero.
 */
package ru.callelia.mobile.domain.state

sealed class UserAccountDataState {

    data class Phone(val phone: String? = null) : UserAccountDataState()

    data class Token(val token: String? = null) : UserAccountDataState()

    data class UserId(val userId: Long = 0) : UserAccountDataState()

}
