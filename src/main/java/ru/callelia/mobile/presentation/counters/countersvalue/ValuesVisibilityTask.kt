/*
 * Runnable that shows the holder's values layout for index 0 and hides it for any other index,
 * casting the holder's binding to ItemCounterValueBinding on each run.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.databinding.ItemCounterValueBinding

class ValuesVisibilityTask(
    val holder: CounterValueViewHolder,
    val index: Int
) : Runnable {

    override fun run() {
        if (index == 0) {
            (holder.binding as ItemCounterValueBinding).layoutValues.setVisible(true)
        } else {
            (holder.binding as ItemCounterValueBinding).layoutValues.setVisible(false)
        }
    }
}
