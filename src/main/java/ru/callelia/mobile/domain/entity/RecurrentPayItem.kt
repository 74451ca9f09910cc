/*
 * Represents a recurrent-payment list entry as an Item, with hand-written equality instead of a
 * data class.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

class RecurrentPayItem : Item {
    val id: Long = 102L

    override fun toString(): String = "RecurrentPayItem(id=$id)"

    /**
     * Because id is always 102, any two instances compare equal and share one hash.
     */
    override fun equals(other: Any?): Boolean = when(other) {
        !is RecurrentPayItem -> false
        else -> id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
