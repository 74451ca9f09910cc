/*
 * Describes one counter row with a single optional rate; note and input are mutable for user text,
 * and visibility, removability and consumption have defaults.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class CounterDataModel(
    val sequence: Int,
    val id: String,
    val factoryNumber: String,
    val bitness: String,
    val rateOfTransformation: String,
    val serviceName: String,
    var note: String = "",
    val numberOfServiceForBilling: String,
    val errorCode: String,
    val errorMessage: String,
    val rate: CounterRate?,
    val removable: Boolean = false,
    val visible: Boolean = true,
    var input: String = "",
    val consumption: Float = 0.0F
) : Item {

    /**
     * Declared in the body rather than the constructor, so equals, hashCode and copy ignore it;
     * being a val with defaults, it always holds isValid true.
     */
    val validation: ValidationError = ValidationError()

    data class ValidationError(
        val isValid: Boolean = true,
        val code: String = "",
        val message: String = "error"
    )

    /**
     * Unlike CounterData.CounterRate, value here cannot be null.
     */
    data class CounterRate(
        val value: String,
        val valueDate: String?,
        val rateName: String?,
        val rateNumber: Int?,
        val canRemove: Int?
    )
    /**
     * Returns only the factory number, so the other fields never appear in a string display.
     */
    override fun toString(): String {
        return factoryNumber
    }

    companion object
}
