/*
 * Holds a set of account amounts kept as strings, plus a payment flag, with value equality over
 * all twelve properties. equals, hashCode and toString are written by hand, so a new property has
 * to be added to all three to keep equal objects hashing alike.
 */
package ru.callelia.mobile.domain.entity

/**
 * Every parameter has a default, so a no-argument call gives empty strings and canPay false.
 * Amounts stay as text, so comparison is textual: "10" and "10.0" are different values here.
 */
class CountersPreCalculationData(
    val debt: String = "",
    val debtPenalty: String = "",
    val accrued: String = "",
    val paid: String = "",
    val paidPenalty: String = "",
    val penalty: String = "",
    val recalculation: String = "",
    val services: String = "",
    val incomingBalance: String = "",
    val incomingPenalty: String = "",
    val finalPayment: String = "",
    val canPay: Boolean = false
) {

    /**
     * The labels in this output differ from the property names; for example, debt prints under the
     * label koplate, so log readers have to map them back.
     */
    override fun toString(): String {
        return "CountersPreCalculationData(koplate=$debt, koplatepeni=$debtPenalty, nachisleno=$accrued, oplacheno=$paid," +
                " oplachenopeni=$paidPenalty, peni=$penalty, pererasch=$recalculation, usls=$services," +
                " vhodsaldo=$incomingBalance, vhpeni=$incomingPenalty, okonhPay=$finalPayment, canPay=$canPay)"
    }

    /**
     * Compares field by field in declaration order and returns false at the first difference. The
     * same reference returns true at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountersPreCalculationData) return false

        if (debt != other.debt) return false
        if (debtPenalty != other.debtPenalty) return false
        if (accrued != other.accrued) return false
        if (paid != other.paid) return false
        if (paidPenalty != other.paidPenalty) return false
        if (penalty != other.penalty) return false
        if (recalculation != other.recalculation) return false
        if (services != other.services) return false
        if (incomingBalance != other.incomingBalance) return false
        if (incomingPenalty != other.incomingPenalty) return false
        if (finalPayment != other.finalPayment) return false
        if (canPay != other.canPay) return false

        return true
    }

    /**
     * Folds each field with multiplier 31 in the same order equals uses.
     */
    override fun hashCode(): Int {
        var result = debt.hashCode()
        result = 31 * result + debtPenalty.hashCode()
        result = 31 * result + accrued.hashCode()
        result = 31 * result + paid.hashCode()
        result = 31 * result + paidPenalty.hashCode()
        result = 31 * result + penalty.hashCode()
        result = 31 * result + recalculation.hashCode()
        result = 31 * result + services.hashCode()
        result = 31 * result + incomingBalance.hashCode()
        result = 31 * result + incomingPenalty.hashCode()
        result = 31 * result + finalPayment.hashCode()
        // canPay adds 1 or 0, so two objects that differ only in canPay hash exactly one apart.
        result = 31 * result + if (canPay) 1 else 0
        return result
    }
}
