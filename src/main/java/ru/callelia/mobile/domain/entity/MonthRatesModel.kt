/*
 * Pairs a month's date label with a mutable list of that month's rates.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class MonthRatesModel(var date: String = "", val allRatesByMonth: MutableList<Rate> = mutableListOf()): Item
