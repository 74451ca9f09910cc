/*
 * Reports the eligibility outcome to the reducer, re-running the inherited invoke while a
 * per-instance attempt counter allows. Each execute switches to the given dispatcher and
 * dispatches one PaymentEvent: a technical rejection once attempts are used up, otherwise a
 * no-internet error state whose callback calls invoke again.
 */
package app.payment

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class CheckEligibilityUseCase @Inject constructor(
    private val sPayRepository: PaymentApi,
    private val sPaySdkReducer: SPaySdkReducer,
    private val featuresHandler: ServiceAvailabilityStore
) : CoroutineAction<EligibilityParams>() {

    /**
     * Only ever incremented in this class, so the limit of MAX_RETRIES covers every call on this
     * instance.
     */
    private var retryCount = 0

    override suspend fun execute(params: EligibilityParams, dispatcher: CoroutineDispatcher) {
        withContext(dispatcher) {
            sPaySdkReducer.dispatch(retryOrFail(params, dispatcher))
        }
    }

    // Runs the action again while attempts remain, otherwise reports the final error
    private suspend fun retryOrFail(params: EligibilityParams, dispatcher: CoroutineDispatcher): PaymentEvent =
        if (!checkWithRetry(params, dispatcher)) {
            // Chosen when checkWithRetry returns false, that is, after three attempts have been
            // counted.
            PaymentEvent.HandlePayResult(PayResult.TechnicallyRejectedBySystem)
        } else {
            PaymentEvent.HandleException(PaymentScreenState.NoInternetConnectionError {
                invoke(params, dispatcher)
            })
        }

    /**
     * With retryCount at 0, 1 or 2 it bumps the count, awaits invoke and returns true; on the
     * fourth call retryCount is 3, so it returns false without running anything.
     */
    suspend fun checkWithRetry(params: EligibilityParams, dispatcher: CoroutineDispatcher): Boolean {
        return if (retryCount < MAX_RETRIES) {
            retryCount++
            invoke(params, dispatcher)
            true
        } else {
            false
        }
    }

    companion object {
        private const val MAX_RETRIES = 3
    }
}
