/*
 * Consumes ConsumableEvent values from a flow through a BottomSheetToggle bound to
 * redirectActivity, only while the activity is in the given lifecycle state.
 */
package app.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.RedirectActivity

class FlowLifecycleCollector(
    private val activity: AppCompatActivity,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<ConsumableEvent<*>>,
    private val redirectActivity: RedirectActivity,
) {
    suspend fun collect() {
        // Collection restarts each time the state is reached and is cancelled below it; collect
        // returns only once the lifecycle is destroyed.
        activity.repeatOnLifecycle(lifecycleState) {
            flow.collect(RedirectStateCollector(redirectActivity))
        }
    }

    class RedirectStateCollector(private val redirectActivity: RedirectActivity) : FlowCollector<ConsumableEvent<*>> {

        override suspend fun emit(value: ConsumableEvent<*>) {
            value.consume(BottomSheetToggle(redirectActivity))
        }
    }
}
