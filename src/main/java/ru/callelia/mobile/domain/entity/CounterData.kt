/*
 * Describes one counter: its service and error fields, a float value, a mutable list of rates and
 * a mutable active flag.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class CounterData(
    val sequence: Int,
    val id: String,
    val factoryNumber: String,
    val bitness: String,
    val tariffRate: String,
    val rateOfTransformation: String,
    val serviceName: String,
    val numberOfServiceForBilling: String,
    val errorCode: String,
    val errorMessage: String,
    val value: Float,
    val rates: MutableList<CounterRate>,
    var active: Boolean
) : Item {
    /**
     * Every rate field is nullable, so readers must handle missing values.
     */
    data class CounterRate(
        val value: String?,
        val valueDate: String?,
        val rateName: String?,
        val rateNumber: Int?,
        val canRemove: Int?
    )

    /**
     * Prints only the factory number, so any string display shows nothing else.
     */
    override fun toString(): String {
        return factoryNumber
    }

    /**
     * The empty companion allows extension functions on CounterData.Companion.
     */
    companion object
}
