package app.payment

/**
 * What to run once a token revocation has finished.
 */
interface RevokeAction : () -> Unit
