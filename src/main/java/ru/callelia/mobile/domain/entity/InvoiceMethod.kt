package ru.callelia.mobile.domain.entity

/**
 * A pair of strings compared by value, so equal pairs share a hash code and can serve as map keys
 * or set entries.
 */
class InvoiceMethod(
    val type: String,
    val resultText: String
) {
    override fun toString(): String {
        return "InvoiceMethod(type=$type, resultText=$resultText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceMethod) return false

        if (type != other.type) return false
        if (resultText != other.resultText) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash depends on field order, so swapping type and resultText generally gives a
        // different hash.
        var result = type.hashCode()
        result = 31 * result + resultText.hashCode()
        return result
    }

}
