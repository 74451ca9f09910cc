/*
 * One Failure case with an optional code and message, both null by default.
 */
package ru.callelia.mobile.domain.state

sealed class ErrorState {

    data class Failure(val code: String? = null, val message: String? = null) : ErrorState()

    companion object

}
