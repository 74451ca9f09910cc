/*
 * One singleton Success case that carries no data at all.
 */
package ru.callelia.mobile.domain.state

sealed class SuccessState() {

    object Success : SuccessState()

}
