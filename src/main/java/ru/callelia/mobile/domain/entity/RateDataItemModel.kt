/*
 * Mutable adapter item that can be created blank and filled later, because every field defaults to
 * empty, zero or a fresh list.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

/**
 * Each default list is created per instance, so two blank models never share monthRatesList or
 * lastRates.
 */
data class RateDataItemModel(var factoryNumber: String = "",
                             var title: String = "",
                             var bitness: String = "",
                             var id: String = "",
                             var fullAmountFromAllDates: Int = 0,
                             val monthRatesList: MutableList<MonthRatesModel> = mutableListOf(),
                             val lastRates: MutableList<Rate> = mutableListOf()): Item
