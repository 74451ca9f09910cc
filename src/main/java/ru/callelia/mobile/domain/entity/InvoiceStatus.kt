package ru.callelia.mobile.domain.entity

/**
 * Wraps one status string and takes equality and hash from it alone.
 */
class InvoiceStatus(
    var status: String,
) {
    override fun toString(): String {
        return "InvoiceStatus(status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvoiceStatus) return false

        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        return status.hashCode()
    }
}
