/*
 * Holds a nullable title and value; IsuDto compares its item lists element by element through this
 * equals.
 */
package ru.callelia.mobile.data.models

class IsuItemDto {
    private val isuItemTitle: String? = null
    private val isuItemValue: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IsuItemDto) return false
        if (isuItemTitle != other.isuItemTitle) return false
        if (isuItemValue != other.isuItemValue) return false
        return true
    }

    /**
     * Missing fields count as hash 0, keeping hashCode consistent with equals for null fields.
     */
    override fun hashCode(): Int =
        (isuItemTitle?.hashCode() ?: 0) * 31 + (isuItemValue?.hashCode() ?: 0)

    override fun toString(): String =
        "IsuItemDto(isuItemTitle=$isuItemTitle, isuItemValue=$isuItemValue)"
}
