/*
 * Binds one card of a best-for-you list: the item model's story supplies the title and an icon
 * loaded with Glide, and a tap posts that story to the list model's storyEvent. No LiveData is
 * observed, so the views change only when setVariable replaces a model or invalidateAll is called.
 */
package ru.callelia.appatomopenpart.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.extensions.toApiUrl
import ru.callelia.appatomopenpart.generated.callback.OnClickListener
import ru.callelia.appatomopenpart.ui.vm.ItemStoryTheBestForYouViewModel
import ru.callelia.appatomopenpart.ui.vm.TheBestForYouViewModel

/**
 * Bits in dirtyFlags: 0x1 is the item model, 0x2 the list model, and 0x4 the first bind, set by
 * init and invalidateAll.
 */
class ItemStoryTheBestForYouBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ItemStoryTheBestForYouBinding(bindingComponent, root, bindings[1] as ImageView?), OnClickListener.Listener {

    var dirtyFlags: Long = -1

    val cardView: MaterialCardView

    val titleView: TextView

    val cardClickListener: OnClickListener

    init {
        cardView = bindings[0] as MaterialCardView
        cardView.setTag(null)
        titleView = bindings[2] as TextView
        titleView.setTag(null)
        imageView.setTag(null)
        setRootTag(root)
        cardClickListener = OnClickListener(this, 1)
        synchronized(this) { dirtyFlags = 0x4L }
        requestRebind()
    }

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null)
    )

    /**
     * Serves the single card listener, so sourceId is not checked. Both models must be bound,
     * otherwise the tap is dropped.
     */
    override fun onClick(sourceId: Int) {
        val vwm = mItemStoryTheBestForYouViewModel
        val theBestForYouVwm = mTheBestForYouViewModel
        if (theBestForYouVwm != null && vwm != null) {
            val story = vwm.story
            theBestForYouVwm.storyEvent.value = story
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val finalItem = mItemStoryTheBestForYouViewModel
        // 0x5 means an item change or the first bind. A change of the list model alone (0x2)
        // redraws nothing, since onClick reads that model at tap time.
        val itemFlags = 0x5L and dirtyFlags
        var finalTitle: String? = null
        var imageUrl: String? = null
        var placeholder = 0
        if (itemFlags != 0L) {
            val story = finalItem?.story
            if (story != null) {
                imageUrl = story.icon
                finalTitle = story.title
            }
            placeholder = R.drawable.atom_placeholder
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            cardView.setOnClickListener(cardClickListener)
        }
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(titleView, finalTitle)
            val imageView = this.imageView
            val manager = Glide.with(imageView.context)
            // toApiUrl is applied to the raw icon even when it is null, and Glide shows the
            // placeholder while the request loads.
            val url = imageUrl.toApiUrl()
            manager.asDrawable().load(url).placeholder(R.drawable.atom_placeholder).into(imageView)
            // With no icon, the placeholder is also set directly on the view after the Glide
            // request has been started.
            if (imageUrl == null) {
                imageView.setImageDrawable(AppCompatResources.getDrawable(imageView.context, placeholder))
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable is registered, so no slot can report a change.
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Variable id 8 stores the item model and id 7 the list model; each marks its own bit and
        // requests a rebind, and any other id returns false.
        if (8 == variableId) {
            mItemStoryTheBestForYouViewModel = variable as ItemStoryTheBestForYouViewModel?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            notifyPropertyChanged(8)
            super.requestRebind()
        } else {
            if (7 != variableId) {
                return false
            }
            mTheBestForYouViewModel = variable as TheBestForYouViewModel?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
            notifyPropertyChanged(7)
            super.requestRebind()
        }
        return true
    }
}
