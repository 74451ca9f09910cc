/*
 * Holds a nullable title and item list, compared by value across both fields.
 */
package ru.callelia.mobile.data.models

class IsuDto {
    private val isuParentTitle: String? = null
    private val isuItems: List<IsuItemDto>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IsuDto) return false
        if (isuParentTitle != other.isuParentTitle) return false
        if (isuItems != other.isuItems) return false
        return true
    }

    /**
     * Null fields hash as 0; for example a null title and null list give 0 * 31 + 0 = 0.
     */
    override fun hashCode(): Int =
        (isuParentTitle?.hashCode() ?: 0) * 31 + (isuItems?.hashCode() ?: 0)

    override fun toString(): String =
        "IsuDto(isuParentTitle=$isuParentTitle, isuItems=$isuItems)"
}
