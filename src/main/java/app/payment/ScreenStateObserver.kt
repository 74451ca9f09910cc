/*
 * Collects screen events while the activity is at least in minState and hands each event to a
 * RedirectActivityObserver built on redirectActivity.
 */
package app.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import spay.sdk.RedirectActivity

class ScreenStateObserver(
    private val activity: AppCompatActivity,
    private val minState: Lifecycle.State,
    private val stateFlow: Flow<ConsumableEvent<ConsumableEventVisitor.ScreenStateAny>>,
    private val redirectActivity: RedirectActivity
) {
    /**
     * Suspends until the activity is destroyed. repeatOnLifecycle cancels collection when the
     * lifecycle drops below minState and restarts it on return, so stateFlow is collected anew
     * each time.
     */
    suspend fun observe() {
        activity
            .repeatOnLifecycle(
                minState,
            ) {
                stateFlow.collect { event ->
                    event.consume(
                        consumer = redirectActivity.run {
                            RedirectActivityObserver(
                                redirectActivity,
                            )
                        }
                    )
                }
            }
    }
}
