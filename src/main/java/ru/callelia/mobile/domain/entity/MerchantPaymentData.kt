package ru.callelia.mobile.domain.entity

/**
 * Groups payment services, optional payment methods and two merchant lists into one value,
 * compared across all four lists.
 */
class MerchantPaymentData(
    val paymentServices: List<MerchantService>,
    val paymentMethods: List<MerchantPaymentMethod>?,
    val sberMerchants: List<PayAppMerchantItem>,
    val sbpMerchants: List<PayAppMerchantItem>
) {
    /**
     * The no-argument constructor makes all four lists empty, and paymentMethods becomes an empty
     * list rather than null.
     */
    constructor() : this(arrayListOf(), arrayListOf(), emptyList(), emptyList())

    override fun toString(): String {
        return "MerchantPaymentData(paymentServices=$paymentServices, paymentMethods=$paymentMethods, sberMerchants=$sberMerchants, sbpMerchants=$sbpMerchants)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MerchantPaymentData) return false

        if (paymentServices != other.paymentServices) return false
        // A null list and an empty list differ here, so data from the no-argument constructor is
        // unequal to data built with paymentMethods null.
        if (paymentMethods != other.paymentMethods) return false
        if (sberMerchants != other.sberMerchants) return false
        if (sbpMerchants != other.sbpMerchants) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paymentServices.hashCode()
        // A null paymentMethods adds 0 while an empty list adds 1, so the two cases hash apart as
        // well.
        result = 31 * result + (paymentMethods?.hashCode() ?: 0)
        result = 31 * result + sberMerchants.hashCode()
        result = 31 * result + sbpMerchants.hashCode()
        return result
    }
}
