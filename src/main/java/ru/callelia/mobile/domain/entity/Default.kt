/*
 * A placeholder list item where every instance equals every other and all share one hash code, so
 * any comparison by equals treats two Default objects as the same entry.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

class Default : Item {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Default) return false

        return true
    }

    override fun hashCode(): Int {
        return 0L.hashCode()
    }

    override fun toString(): String {
        return "Default(id=0)"
    }

}
