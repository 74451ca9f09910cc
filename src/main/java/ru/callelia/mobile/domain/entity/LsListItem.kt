/*
 * A selectable list entry with a row id, an address and an account number, whose identity rests on
 * lsNumber alone.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

class LsListItem(
    val rowId: String,
    val address: String,
    val lsNumber: String
) : Item {

    /**
     * selected and needToDeleteFromLsList are mutable flags left out of equals and hashCode, so
     * toggling them keeps an item equal to its earlier state.
     */
    var selected = false

    var needToDeleteFromLsList = true

    // Items are treated as equal when their account numbers match
    override fun equals(other: Any?) = lsNumber == (other as? LsListItem)?.lsNumber
    /**
     * rowId and address are ignored too. Two rows with different addresses but the same lsNumber
     * collapse to one entry in a set.
     */
    override fun hashCode() = lsNumber.hashCode()
    override fun toString(): String {
        return "LsListItem(rowId=$rowId, address=$address, lsNumber=$lsNumber, selected=$selected, needToDeleteFromLsList=$needToDeleteFromLsList)"
    }

}
