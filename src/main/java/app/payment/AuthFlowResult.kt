package app.payment

/**
 * Outcome of an authentication step of the payment flow.
 */
interface AuthFlowResult<T> {
    val isSuccess: Boolean
}
