/*
 * A selectable Item whose defaults supply a fixed id and name for an all entry.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class CountersAllUiModel(
    val id: String = "all_id",
    val name: String = "Все",
    val selected: Boolean = false,
) : Item {
    companion object
}
