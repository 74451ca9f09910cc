/*
 * Holds one receipt date as an unparsed string.
 */
package ru.callelia.mobile.domain.entity

data class ReceiptDateItem(
    val date: String
)
