/*
 * Payment states are three fixed objects, plus Update, which carries a PaymentStatusViewModel
 * status.
 */
package app.payment

sealed class PaymentState {
    object Idle : PaymentState()
    object Loading : PaymentState()
    object Done : PaymentState()
    class Update(val state: PaymentStatusViewModel.Status) : PaymentState()
}
