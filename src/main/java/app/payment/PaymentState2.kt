package app.payment

/**
 * The payment flow's state as the redirect activity follows it.
 */
sealed class PaymentState2 {
    object Completed : PaymentState2()
}
