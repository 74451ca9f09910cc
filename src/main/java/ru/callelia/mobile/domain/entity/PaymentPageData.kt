/*
 * Holds a single payment page link string.
 */
package ru.callelia.mobile.domain.entity

data class PaymentPageData(
    val paymentLink: String
)
