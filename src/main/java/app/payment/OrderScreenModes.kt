package app.payment

/**
 * The modes the order screen opens in.
 */
sealed class OrderScreenModes {
    object DefaultOrderMode : OrderScreenModes()
    object Bnpl : OrderScreenModes()
    object BnplAgreement : OrderScreenModes()
}
