package sbp.payments.sdk

/**
 * Implemented by the host activity to hear that a bank app was opened.
 */
interface SBPResult {
    fun onBankSelected()
}
