package banks.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Reads the row's bank at click time, so a recycled holder reports the bank it now shows.
 */
internal class BankItemClickListener(
    private val clickListener: OnBankClickListener,
    private val viewHolder: ItemViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = viewHolder.bindingAdapterPosition
        val adapter = viewHolder.bindingAdapter as? BankListAdapter ?: return
        if (position != RecyclerView.NO_POSITION) clickListener.onBankClick(adapter.currentList[position])
    }
}
