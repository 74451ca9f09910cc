/*
 * Consumes each emitted ConsumableEvent with an EventConsumer bound to the bottom sheet fragment.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector

internal class ActionCollector<T>(private val fragment: BottomSheetFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as ConsumableEvent<ActionConsumer>).consume(EventConsumer(fragment))
    }
}
