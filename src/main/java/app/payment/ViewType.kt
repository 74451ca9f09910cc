package app.payment

/**
 * The SDK screen an analytics event comes from.
 */
enum class ViewType { NONE, AUTH_VIEW, PAY_VIEW, OTP_VIEW, BNPL_VIEW, PROFILE_VIEW, STATUS_VIEW }
