/*
 * Injectable BaseLoader of session-ID responses that only holds the PaymentSession it is given.
 */
package app.payment

import javax.inject.Inject
import spay.sdk.domain.model.response.SessionIdResponseBody

internal class SessionIdLoader @Inject constructor(
    private val sPayDataContract: PaymentSession
) : BaseLoader<SessionIdResponseBody>()
