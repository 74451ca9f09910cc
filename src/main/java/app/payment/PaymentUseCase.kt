/*
 * Posts payment params on the given dispatcher.
 */
package app.payment

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

internal class PaymentUseCase @Inject constructor(
    private val sPayRepository: PaymentApi,
    private val sPaySdkReducer: SPaySdkReducer
) : CoroutineAction<PaymentParams>() {

    override suspend fun execute(
        params: PaymentParams,
        dispatcher: CoroutineDispatcher
    ) {
        withContext(dispatcher) {
            // collect() runs the flow to completion and drops its values, so execute returns only
            // then and flow errors reach the caller.
            sPayRepository.postPayment(params).collect()
        }
    }
}
