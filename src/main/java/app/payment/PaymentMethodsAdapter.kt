/*
 * RecyclerView adapter that hands all per-item work to delegates held in a DelegateManager. The
 * delegate index chosen for a position doubles as the view type, so creating, binding, attaching,
 * detaching and recycling all reach the same delegate by that index.
 */
package app.payment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class PaymentMethodsAdapter(vararg delegates: ListAdapterCallbacks) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The item list starts empty, so the adapter shows nothing at first; the order of the
     * delegates passed in fixes each view-type number.
     */
    private var delegateManager: DelegateManager = DelegateManager(delegates.toList(), emptyList())

    /**
     * Example: if position 3 maps to delegate 1, the view type is 1 and onCreateViewHolder later
     * uses delegates[1].
     */
    override fun getItemViewType(position: Int): Int = delegateManager.getDelegateIndex(position)

    override fun getItemCount(): Int = delegateManager.items.size

    // RecyclerView passes itself as the parent.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegateManager.delegates[viewType].createItemTouchHelper(parent as RecyclerView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val delegateIndex = delegateManager.getDelegateIndex(position)
        delegateManager.delegates[delegateIndex].onBindViewHolder(holder, position, delegateManager.items)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // holder.itemViewType is the delegate index from getItemViewType, so lifecycle callbacks
        // reach the delegate that created the holder.
        delegateManager.delegates[holder.itemViewType].onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegateManager.delegates[holder.itemViewType].onViewDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegateManager.delegates[holder.itemViewType].onViewRecycled(holder)
    }
}
