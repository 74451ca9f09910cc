/*
 * One case wrapping an optional string value, null unless one is given.
 */
package ru.callelia.mobile.domain.state

sealed class SingleTextDataState {

    data class Data(
        val value: String? = null
    ) : SingleTextDataState()

}
