/*
 * Runnable that shows the history row's rates list when showRates is 0 and hides it for any other
 * value; it casts the holder's binding to ItemCounterHistoryBinding, so any other binding type
 * throws ClassCastException.
 */
package ru.callelia.mobile.presentation.counters.countershistory

import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.databinding.ItemCounterHistoryBinding

internal class CounterRatesVisibilityTask(val holder: CounterRateViewHolder, val showRates: Int) : Runnable {
    override fun run() {
        when (showRates) {
            // Show rates list
            0 -> {
                with(holder.binding as ItemCounterHistoryBinding) {
                    ratesList.setVisible(true)
                }
            }
            // Hide rates list
            else -> {
                with(holder.binding as ItemCounterHistoryBinding) {
                    ratesList.setVisible(false)
                }
            }
        }
    }
}
