/*
 * Holds recurrent status, with isActive as an Int and maxAmount and dayPay possibly null.
 */
package ru.callelia.mobile.domain.entity

data class RecurrentStatusData(
    val isActive: Int,
    val maxAmount: Int?,
    val dayPay: Int?
)
