/*
 * Single-account screen state: Success holds an untyped account, Loading holds a flag, and Failure
 * holds nothing.
 */
package ru.callelia.mobile.domain.state

sealed class AccountDetailsState {

    data class Success(val account: Any?) : AccountDetailsState()

    data class Loading(val loading: Boolean = false) : AccountDetailsState()

    object Failure : AccountDetailsState()

}
