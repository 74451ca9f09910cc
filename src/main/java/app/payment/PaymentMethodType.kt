package app.payment

/**
 * The payment means and switches whose availability [ServiceAvailabilityStore] keeps.
 */
enum class PaymentMethodType {
    REFRESH_TOKEN,
    BNPL,
    COMPOUND_WALLET,
    CARD_BALANCE,
    CARD_HELPER_SBP,
    CARD_HELPER_CREDIT,
    CARD_HELPER_DEBIT,
    RETRIES,
}
