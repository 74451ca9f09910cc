/*
 * One case telling whether the keyboard shows, false by default.
 */
package ru.callelia.mobile.domain.state

sealed class KeyboardState {

    data class ShowHideState(val show: Boolean = false) : KeyboardState()

}
