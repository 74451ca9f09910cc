/*
 * Exception whose message carries the rejected URL, null included.
 */
package sbp.payments.sdk.exception

class InvalidUrlStringException(url: String?) : SbpException("Invalid URL: $url")
