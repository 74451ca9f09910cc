/*
 * Groups a float balance with optional float amounts, one optional text field, an untyped mutable
 * list and an urgency flag.
 */
package ru.callelia.mobile.domain.entity

data class BalanceInfoExtra(
    val balance: Float,
    val koplatespeni: Float?,
    val pvhsaldo: Float?,
    val nachisleno: Float?,
    val pereraschet: Float?,
    val oplachenozakrmes: Float?,
    val peni: Float?,
    val oplachenopenizakrmes: Float?,
    val oplachenospeni: Float?,
    val dolgna: String?,
    val uslugivth: MutableList<Any>,
    val urgentPayment: Boolean
) {
    /**
     * The no-argument constructor sets balance and every amount to zero, dolgna to an empty
     * string, the list to empty and urgentPayment to false.
     */
    constructor() : this(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, "", mutableListOf(), false)
}
