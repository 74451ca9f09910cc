/*
 * Holds one time string; unlike most neighbours here, it is not an Item.
 */
package ru.callelia.mobile.domain.entity

data class RecordTimeItem(
    val time: String
)
