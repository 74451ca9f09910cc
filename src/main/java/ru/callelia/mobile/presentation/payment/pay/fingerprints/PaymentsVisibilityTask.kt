/*
 * Wraps a show-or-hide change to one service-type row's payments layout in a Runnable, with the
 * holder and flag fixed when it is created.
 */
package ru.callelia.mobile.presentation.payment.pay.fingerprints

import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.databinding.ItemServiceTypeBinding

class PaymentsVisibilityTask(
    private val viewHolder: ServiceTypeViewHolder,
    private val visible: Int
) : Runnable {

    // 0 shows the payments layout, any other value hides it
    override fun run() {
        // The cast to ItemServiceTypeBinding is unchecked, so a holder with another binding type
        // throws when run.
        when (visible) {
            0 -> {
                (viewHolder.binding as ItemServiceTypeBinding).layoutPayments.setVisible(true)
            }
            else -> {
                (viewHolder.binding as ItemServiceTypeBinding).layoutPayments.setVisible(false)
            }
        }
    }
}
