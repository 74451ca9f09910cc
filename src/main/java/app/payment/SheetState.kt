/*
 * Immutable data holder for one PaymentState2, with value equality and copy.
 */
package app.payment

data class SheetState(val state: PaymentState2)
