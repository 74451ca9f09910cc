/*
 * Binds one video instruction card: the title, subtitle and preview image come from the item
 * model's content, and a separate icon view shows the value of the item model's likeIcon LiveData.
 * Setters and the LiveData callback OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears the bits and redraws only the views those bits cover. Clicks on
 * the card and on the icon reach onClick with source ids 1 and 2. Each click needs both the item
 * model and the ContentViewModel set, and passes either the item's content or the item itself to
 * ContentViewModel.
 */
package ru.callelia.appatomopenpart.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import ru.callelia.appatomopenpart.BR
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.bindings.setImageRes
import ru.callelia.appatomopenpart.bindings.setViewHidden
import ru.callelia.appatomopenpart.extensions.toApiUrl
import ru.callelia.appatomopenpart.generated.callback.OnClickListener
import ru.callelia.appatomopenpart.ui.vm.ContentViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemVideoInstructionViewModel

/**
 * Binds one video instruction card. Dirty bits: 1 = iconLiveData, 2 = contentViewModel, 4 =
 * itemVideoInstructionViewModel, 8 = full rebind. Bit 2 is in no mask in executeBindings, so a new
 * mContentViewModel changes no view and is only read by onClick.
 */
class ItemVideoinstructionBindingImpl private constructor(view: View, bindingComponent: DataBindingComponent?, bindings: Array<out Any?>) :
    ItemVideoinstructionBinding(bindingComponent, view, bindings[4] as TextView, bindings[5] as TextView, bindings[1] as MaterialCardView, bindings[2] as ShapeableImageView),
    OnClickListener.Listener {
    /**
     * Starts with every bit set; init narrows it to the full-rebind bit 8.
     */
    var mDirtyFlags: Long = -1L
    val contentImage: ImageView
    val contentCallback: OnClickListener
    val likeCallback: OnClickListener

    /**
     * mapBindings collects six views, which the private constructor casts by index; index 0 is the
     * RelativeLayout root and index 3 is the icon view kept in contentImage.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, null))

    init {
        (bindings[0] as RelativeLayout).tag = null
        contentImage = bindings[3] as ImageView
        contentImage.tag = null
        this.titleView.tag = null
        this.subtitleView.tag = null
        this.cardView.tag = null
        this.imageView.tag = null
        // The view tags are cleared first, then the root is tagged with this binding so that the
        // binding can be found from the view.
        setRootTag(view)
        // Ids 1 and 2 let the single onClick tell a card click from an icon click.
        contentCallback = OnClickListener(this, 1)
        likeCallback = OnClickListener(this, 2)
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onClick(sourceId: Int) {
        when(sourceId) {
            1 -> {
                val local = mItemVideoInstructionViewModel
                val present = mContentViewModel
                // Card click (source 1): if either model is missing, nothing happens; otherwise
                // the item's content is set on likesLiveData.
                if (present != null && local != null) {
                    present.likesLiveData.value = local.content
                }
            }
            2 -> {
                val local = mItemVideoInstructionViewModel
                val presenter = mContentViewModel
                // Both models are required.
                if (presenter != null && local != null) {
                    // Icon click (source 2) passes the whole item model rather than its content.
                    presenter.onClickLike(local)
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Ids 1 and 8 come from BR; any other id returns false, so the caller knows this layout
        // has no such variable.
        if (1 == variableId) {
            this.mContentViewModel = variable as ContentViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(1)
            requestRebind()
        }
        else if (8 == variableId) {
            this.mItemVideoInstructionViewModel = variable as ItemVideoInstructionViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            notifyPropertyChanged(8)
            requestRebind()
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        when (localFieldId) {
            0 -> {
                // Slot 0 is the item model's likeIcon LiveData, which executeBindings registers.
                return onChangeItemVideoInstructionViewModelIconLiveData(`object` as LiveData<*>, fieldId)
            }
        }
        return false
    }
    private fun onChangeItemVideoInstructionViewModelIconLiveData(ItemVideoInstructionViewModelIconLiveData: LiveData<*>, fieldId: Int): Boolean {
        // Only a whole-object change (BR._all) marks bit 1 and reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Reading and clearing under one lock means a change made during this pass sets fresh
            // bits for a later pass.
            mDirtyFlags = 0
        }
        val itemVideoInstructionViewModel = this.mItemVideoInstructionViewModel
        // 0xc = 4|8: the text and preview are redrawn only when the item model changes or on a
        // full rebind.
        val contentFlags = dirtyFlags and 0xcL
        var booleanItemVideoInstructionViewModelIconHidden = false
        // Read only inside the contentFlags branch, where it always holds the placeholder
        // drawable.
        val placeholderRes = if (contentFlags != 0L) R.drawable.atom_preview_placeholder else 0
        // 0xd = 1|4|8 adds a likeIcon change to the content triggers; because 0xc lies inside 0xd,
        // the nested content branch below runs only when this branch runs.
        val iconFlags = dirtyFlags and 0xdL
        var itemVideoInstructionViewModelIcon: Int? = null
        var itemVideoInstructionViewModelContentIcon: String? = null
        var itemVideoInstructionViewModelContentSubTitle: String? = null
        var itemVideoInstructionViewModelContentTitle: String? = null

        if (iconFlags != 0L) {
            if (contentFlags != 0L) {
                val itemVideoInstructionViewModelContent = mItemVideoInstructionViewModel?.content
                if (itemVideoInstructionViewModelContent != null) {
                    itemVideoInstructionViewModelContentIcon = itemVideoInstructionViewModelContent.icon
                    itemVideoInstructionViewModelContentSubTitle = itemVideoInstructionViewModelContent.subTitle
                    itemVideoInstructionViewModelContentTitle = itemVideoInstructionViewModelContent.title
                }
                // A missing content object also leaves the icon null, so the preview is hidden
                // both when there is no content and when the content has no icon.
                booleanItemVideoInstructionViewModelIconHidden = itemVideoInstructionViewModelContentIcon == null
            }
            val itemVideoInstructionViewModelIconLiveData = mItemVideoInstructionViewModel?.likeIcon
            // Points slot 0 at the current item's likeIcon, so the LiveData of a replaced item
            // model no longer drives this card.
            updateLiveDataRegistration(0, itemVideoInstructionViewModelIconLiveData)
            if (itemVideoInstructionViewModelIconLiveData != null) {
                // With no item model the icon stays null, and that null is passed to setImageRes
                // unchanged.
                itemVideoInstructionViewModelIcon = itemVideoInstructionViewModelIconLiveData.value
            }
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // Attached only on a full rebind; onClick reads the models when the view is tapped.
            this.contentImage.setOnClickListener(likeCallback)
            this.cardView.setOnClickListener(contentCallback)
        }
        if (iconFlags != 0L) {
            setImageRes(this.contentImage, itemVideoInstructionViewModelIcon)
        }
        if (contentFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, itemVideoInstructionViewModelContentTitle)
            TextViewBindingAdapter.setText(this.subtitleView, itemVideoInstructionViewModelContentSubTitle)
            setViewHidden(this.imageView, booleanItemVideoInstructionViewModelIconHidden)
            val previewImage = this.imageView
            val manager = Glide.with(previewImage.context)
            val iconUrl = itemVideoInstructionViewModelContentIcon.toApiUrl()
            // The Glide request is made even when the icon is null, with the placeholder drawable
            // shown while it loads.
            manager.asDrawable().load(iconUrl).placeholder(R.drawable.atom_preview_placeholder).into(previewImage)
            // When the content has no icon, the placeholder drawable is also set directly on the
            // view, right after the Glide call.
            if (itemVideoInstructionViewModelContentIcon == null) {
                previewImage.setImageDrawable(AppCompatResources.getDrawable(previewImage.context, placeholderRes))
            }
        }
    }
}
