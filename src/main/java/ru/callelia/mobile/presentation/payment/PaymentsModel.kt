package ru.callelia.mobile.presentation.payment

import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

/**
 * Payment data shared by the payment screens (one instance, provided by DataModule): the days of
 * the month offered for an auto-payment and the merchant payment methods.
 */
class PaymentsModel {

    /** Days of the month an auto-payment can be made on; 28 is the last day every month has. */
    val options: List<Int> = (1..28).toList()

    val methods: ArrayList<MerchantPaymentMethod> = arrayListOf()

    fun paymentMethods(): List<MerchantPaymentMethod> = methods
}
