/*
 * Adapter item holding one dated entry's identifying strings, its total amount as a string and its
 * list of rates.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class RateDataItem(
    val date: String,
    val factoryNumber: String,
    val title: String,
    val period: String,
    val bitness: String,
    val id: String,
    val fullAmount: String,
    val rates: ArrayList<Rate>
): Item
