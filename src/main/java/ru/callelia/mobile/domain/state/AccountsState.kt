/*
 * Account-list state: Success holds an untyped list, Loading defaults to false, and Failure holds
 * an optional code and message.
 */
package ru.callelia.mobile.domain.state

sealed class AccountsState {

    data class Success(val accounts: List<Any?>) : AccountsState()

    data class Loading(val loading: Boolean = false) : AccountsState()

    data class Failure(val code: String? = null, val message: String? = null) : AccountsState()

}
