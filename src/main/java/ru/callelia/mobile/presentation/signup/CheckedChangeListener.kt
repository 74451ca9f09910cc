package ru.callelia.mobile.presentation.signup

import android.widget.CompoundButton
import ru.callelia.mobile.domain.entity.LsListItem

/**
 * Mode 0: stores the checked state on an account list item and reports the item.
 * Other modes: enables the email screen's button while the box is checked.
 */
class CheckedChangeListener(val mode: Int, val target: Any) : CompoundButton.OnCheckedChangeListener {

    /**
     * A mode 0 target that isn't LsListViewHolder fails the cast; any other mode expects a
     * SignupEmailFragment.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            0 -> {
                val holder = target as LsListViewHolder
                // -1: the holder is not bound to an adapter position
                if (holder.bindingAdapterPosition != -1) {
                    (holder.getItem() as LsListItem).selected = isChecked
                    // Read after the flag is set, so the reported item already carries the new
                    // checked state.
                    val item = holder.getItem()
                    holder.onLsSelected(item as LsListItem)
                }
            }
            else -> {
                val fragment = target as SignupEmailFragment
                fragment.binding.nextButton.isEnabled = isChecked
            }
        }
    }
}
