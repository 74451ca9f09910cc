/*
 * One Progress case holding the loading flag, with no default.
 */
package ru.callelia.mobile.domain.state

sealed class LoadingState {

    data class Progress(val loading: Boolean) : LoadingState()

}
