/*
 * Applies each emitted flag to the fragment's isCancelable, so false blocks user dismissal.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector

internal class CancelableCollector(private val fragment: BottomSheetFragment) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.isCancelable = value
    }
}
