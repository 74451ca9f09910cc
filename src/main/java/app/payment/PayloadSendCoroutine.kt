/*
 * Holds a payload and, when run, calls the owner's useCase with it on Dispatchers.IO.
 */
package app.payment

import kotlinx.coroutines.Dispatchers

internal class PayloadSendCoroutine(
    private val owner: PayViewModel,
    private val payload: CreateOtpSdkUseCaseParams
) {

    suspend fun run() {
        owner.useCase(params = payload, dispatcher = Dispatchers.IO)
    }
}
