/*
 * Default holds time text (empty by default), Running holds the current text, and Done holds none.
 */
package ru.callelia.mobile.domain.state

sealed interface TimerState {

    data class Default(val time: String = "") : TimerState

    data class Running(val time: String) : TimerState

    object Done : TimerState

}
