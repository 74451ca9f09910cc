/*
 * Pairs a payment amount with an optional, nullable details amount.
 */
package app.payment

data class BnplPaymentItem(
    val amount: PaymentAmount,
    val details: PaymentAmount?
)
