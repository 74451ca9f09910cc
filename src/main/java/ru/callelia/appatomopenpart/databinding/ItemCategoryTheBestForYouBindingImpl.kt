/*
 * Binds one category tile: the item model's title, subtitle and icon resource ids fill two text
 * views and an image, and a card tap writes the item's category type, as a string, into the screen
 * model's categoryEvent. setVariable stores a model, ORs its dirty bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the lock and refreshes
 * only the views whose bits are set. The card listener is attached on the pass that carries the
 * initial-bind bit.
 */
package ru.callelia.appatomopenpart.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.card.MaterialCardView
import ru.callelia.appatomopenpart.bindings.setImageRes
import ru.callelia.appatomopenpart.generated.callback.OnClickListener
import ru.callelia.appatomopenpart.ui.vm.ItemCategoryTheBestForYouViewModel
import ru.callelia.appatomopenpart.ui.vm.TheBestForYouViewModel

class ItemCategoryTheBestForYouBindingImpl private constructor(view: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : ItemCategoryTheBestForYouBinding(bindingComponent, view, bindings[1] as ImageView, bindings[3] as TextView, bindings[2] as TextView), OnClickListener.Listener {
    // Dirty bits: 0x1 itemViewModel, 0x2 viewModel, 0x4 initial bind
    var mDirtyFlags: Long = -1

    val cardView: MaterialCardView
    val mCallback32: OnClickListener

    public constructor(view: View, bindingComponent: DataBindingComponent?) : this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, null))

    init {
        imageView2.setTag(null)
        cardView = bindings[0] as MaterialCardView
        cardView.setTag(null)
        titleText0.setTag(null)
        countText.setTag(null)
        setRootTag(view)
        // Source id 1 is passed back to onClick, which does not check it because the card is the
        // only clickable view.
        mCallback32 = OnClickListener(this, 1)
        synchronized(this) {
            // Replaces the -1 from the field initializer, so the first pass sees only the
            // initial-bind bit, which both view masks include.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Id 8 stores the item model under bit 0x1. Any unknown id returns false, so the
            // caller knows the variable does not belong to this layout.
            8 -> {
                itemViewModel = variable as ItemCategoryTheBestForYouViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(8)
                requestRebind()
            }
            7 -> {
                viewModel = variable as TheBestForYouViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(7)
                requestRebind()
            }
            else ->
                return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun onClick(sourceId: Int) {
        val itemViewModel = itemViewModel
        val viewModel = viewModel

        // Both models are read at click time, so a tap before either is set does nothing.
        if (viewModel != null && itemViewModel != null) {
            viewModel.categoryEvent.value = itemViewModel.categoryType.toString()
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during the pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var itemViewModelTitle = 0
        var itemViewModelCount = 0
        var itemViewModelImageId = 0
        val itemViewModel = itemViewModel
        // Mask 0x5 is the item model or the initial bind. With flags 0x2, after only the screen
        // model changed, 0x2 and 0x5 give 0 and no view is touched. With a null item model the
        // three ids stay 0, and those zeros are passed on.
        if (dirtyFlags and 0x5L != 0L) {
            if (itemViewModel != null) {
                itemViewModelCount = itemViewModel.subtitleResId
                itemViewModelTitle = itemViewModel.titleResId
                itemViewModelImageId = itemViewModel.iconResId
            }
        }
        if (dirtyFlags and 0x5L != 0L) {
            setImageRes(this.imageView2, itemViewModelImageId)
            this.titleText0.setText(itemViewModelTitle)
            this.countText.setText(itemViewModelCount)
        }
        // Set only on the initial bind; onClick reads the models when the tap happens, so a model
        // change needs no new listener.
        if (dirtyFlags and 0x4L != 0L) {
            this.cardView.setOnClickListener(mCallback32)
        }
    }
}
