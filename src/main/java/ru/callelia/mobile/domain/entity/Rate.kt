package ru.callelia.mobile.domain.entity

/**
 * One tariff's reading in a meter-reading history entry: the tariff, the reading, the usage and
 * how the reading was entered.
 */
data class Rate(
    val id: Int,
    val rateTitle: String,
    val rateAmount: String,
    val fullAmount: String,
    val rateSource: String
)
