/*
 * Runs a PaymentAction by switching to the given dispatcher and constructing a PaymentActionBlock
 * inside a supervisor scope.
 */
package app.payment

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class PaymentActionUseCase @Inject constructor(
    private val sPayRepository: PaymentApi,
    private val sPaySdkReducer: SPaySdkReducer,
    private val featuresHandler: ServiceAvailabilityStore
) : CoroutineAction<PaymentAction>() {

    override suspend fun execute(
        input: PaymentAction,
        dispatcher: CoroutineDispatcher
    ) {
        withContext(dispatcher) {
            // Under supervisorScope, a failing child coroutine does not cancel its sibling
            // coroutines.
            supervisorScope {
                PaymentActionBlock(this@PaymentActionUseCase, input, dispatcher)
            }
        }
    }
}
