/*
 * Runnable that hides the holder's issue-details layout when action is 0 and shows it for any
 * other action value.
 */
package ru.callelia.mobile.presentation.support.supportlist

import ru.callelia.mobile.core.extension.setVisible

class IssueDetailsToggle(val holder: IssueViewHolder, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> holder.binding.llIssueDetails.setVisible(false)
            else -> holder.binding.llIssueDetails.setVisible(true)
        }
    }
}
