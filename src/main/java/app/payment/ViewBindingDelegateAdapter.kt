/*
 * Base delegate for a list adapter whose rows are backed by ViewBinding. Subclasses supply an
 * inflate function and decide through isForItem, typeOf and bind which items they take, which key
 * each has and how an item fills a binding. The final overrides route host callbacks to these and
 * wrap each inflated binding in a ViewBindingHolder, which later calls cast back to reach the
 * binding.
 */
package app.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Matches the generated ViewBinding inflate signature (inflater, parent, attachToParent), with the
 * result widened to ViewBinding.
 */
internal typealias InflateWithBooleanUntyped = (LayoutInflater, ViewGroup, Boolean) -> ViewBinding

internal abstract class ViewBindingDelegateAdapter<T, V : ViewBinding>(
        private val viewBindingInflater: InflateWithBooleanUntyped
) : InitializableListAdapterCallbacksSD {

    abstract fun isForItem(item: Any): Boolean

    /**
     * Looks at the item at position; a position outside the list throws from the index access.
     */
    final override fun hasPendingPayload(position: Int, items: List<Any>) =
            isForItem(items[position])

    final override fun positionToKey(item: Any) = item

    /**
     * Keys come from the subclass typeOf, which may return null for an item.
     */
    final override fun keyToPosition(item: Any): Int? = typeOf(item)

    /**
     * The holder must be a ViewBindingHolder made by this delegate, or the cast throws
     * ClassCastException.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, items: List<Any>) {
        bind(
                (holder as ViewBindingHolder<*>).binding,
                items[position]
        )
    }

    /**
     * Inflates with attachToParent false, since RecyclerView adds item views to the parent itself.
     */
    final override fun createItemTouchHelper(parent: RecyclerView): ViewBindingHolder<V> =
            ViewBindingHolder(
                    viewBindingInflater(LayoutInflater.from(parent.context), parent, false)
            )

    // bindings hold nothing to release, the holder is only checked for its type
    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ViewBindingHolder<*>).binding
    }

    /**
     * Like recycling, attach and detach only cast the holder, so a holder of another type throws
     * here.
     */
    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as ViewBindingHolder<*>).binding
    }

    final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as ViewBindingHolder<*>).binding
    }

    abstract fun bind(binding: ViewBinding, item: Any)

    abstract fun typeOf(item: Any): Int?

    class ViewBindingHolder<V : ViewBinding>(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)


}
