/*
 * Runnable that, when run, shows the payments layout if its index is 0 and hides it for any other
 * index.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import ru.callelia.mobile.core.extension.setVisible

class PaymentsVisibilityTask(val view: CounterValueView, val index: Int) : Runnable {

    override fun run() {
        if (index == 0) {
            view.binding.includePayments.layoutPayments.setVisible(true)
        } else {
            view.binding.includePayments.layoutPayments.setVisible(false)
        }
    }
}
