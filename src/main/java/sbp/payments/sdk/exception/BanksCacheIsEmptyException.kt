/*
 * A single shared SbpException whose message reports an empty bank list cache.
 */
package sbp.payments.sdk.exception

object BanksCacheIsEmptyException : SbpException("The bank list cache is empty")
