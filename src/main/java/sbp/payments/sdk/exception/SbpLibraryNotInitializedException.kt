/*
 * A single shared SbpException whose message says SBP.init was not called.
 */
package sbp.payments.sdk.exception

object SbpLibraryNotInitializedException : SbpException("SBP.init was not called")
