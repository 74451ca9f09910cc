/*
 * Holds one record date as a plain, unparsed string.
 */
package ru.callelia.mobile.domain.entity

data class RecordDateItem(val date: String)
