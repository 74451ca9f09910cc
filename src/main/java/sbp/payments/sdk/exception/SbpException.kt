/*
 * Open base exception for the SDK's errors, carrying only a message.
 */
package sbp.payments.sdk.exception

open class SbpException(message: String) : Exception(message)
