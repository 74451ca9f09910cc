package app.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Runs [request] through [store]'s use case on the IO dispatcher. */
class CardSessionLambda(private val store: BottomSheetViewModel,
                        private val request: PaymentScreenState.PerformCreateOtpRequest
) : suspend CoroutineScope.() -> Unit {
    /**
     * The dispatcher is picked here rather than by the caller: the use case receives
     * Dispatchers.IO alongside the request.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        store.useCase.execute(
            request = request.request,
            dispatcher = Dispatchers.IO
        )}
}
