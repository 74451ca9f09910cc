/*
 * Binds one event card: the item model's content fills the picture, two texts and a button's
 * visibility, while its likeIcon live data sets the badge image. A card tap pushes the content
 * into the content model's likesLiveData, and a badge tap calls onClickLike. setVariable sets bit
 * 0x2 or 0x4, and like updates arrive through onFieldChange as 0x1. executeBindings clears the
 * flags under the lock, re-registers likeIcon on slot 0 whenever the item or its like data is
 * dirty, and updates each view group under its own mask.
 */
package ru.callelia.appatomopenpart.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.api.models.responses.ContentResponse
import ru.callelia.appatomopenpart.bindings.loadImage
import ru.callelia.appatomopenpart.bindings.setImageRes
import ru.callelia.appatomopenpart.bindings.setViewHidden
import ru.callelia.appatomopenpart.generated.callback.OnClickListener
import ru.callelia.appatomopenpart.ui.vm.ContentViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemEventViewModel

class ItemEventBindingImpl private constructor(view: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : ItemEventBinding(bindingComponent, view, bindings[5] as ImageView, bindings[1] as ShapeableImageView, bindings[4] as TextView, bindings[3] as TextView), OnClickListener.Listener {
    // Dirty bits: 0x1 itemViewModel.likeIcon, 0x2 viewModel, 0x4 itemViewModel, 0x8 initial bind
    var mDirtyFlags: Long = -1

    val cardView: MaterialCardView
    val button: MaterialButton
    /**
     * Source 1 is the card and source 2 the badge image; onClick branches on these ids.
     */
    val mCallback36: OnClickListener
    val mCallback35: OnClickListener

    /**
     * Seven views are mapped. sViewsWithIds adds viewLikes, which has an id but no binding tag, at
     * index 6, and no field here reads it.
     */
    public constructor(view: View, bindingComponent: DataBindingComponent?) : this(view, bindingComponent, mapBindings(bindingComponent, view, 7, null, sViewsWithIds))

    init {
        badgeImage.setTag(null)
        eventImage.setTag(null)
        cardView = bindings[0] as MaterialCardView
        cardView.setTag(null)
        button = bindings[2] as MaterialButton
        button.setTag(null)
        titleText.setTag(null)
        dayText.setTag(null)
        setRootTag(view)
        mCallback36 = OnClickListener(this, 1)
        mCallback35 = OnClickListener(this, 2)
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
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
            // Id 1 only sets 0x2, which lies outside masks 0xd, 0xc and 0x8. Setting the
            // ContentViewModel alone therefore refreshes no view; the clicks read it when they
            // happen.
            1 -> {
                viewModel = variable as ContentViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(1)
                requestRebind()
            }
            8 -> {
                itemViewModel = variable as ItemEventViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                notifyPropertyChanged(8)
                requestRebind()
            }
            else ->
                return false
        }
        return true
    }

    /**
     * Only live-data slot 0, itemViewModel.likeIcon, is observed. Field id 0 marks bit 0x1 so
     * the next pass refreshes the like icon.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun onClick(sourceId: Int) {
        if (sourceId == 2) {
            val itemViewModel1 = itemViewModel
            val viewModel1 = viewModel

            // Both models must be present.
            if (viewModel1 != null && itemViewModel1 != null) {
                viewModel1.onClickLike(itemViewModel1)
            }
        } else if (sourceId == 1) {
            val itemViewModel = itemViewModel
            val viewModel = viewModel

            if (viewModel != null && itemViewModel != null) {
                // Card tap: the item's content becomes the new value of likesLiveData.
                viewModel.likesLiveData.value = itemViewModel.content
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var eventImageAndroidxDatabindingViewDataBindingSafeUnboxIntItemViewModelLikeLiveData: Int? = null
        var itemViewModelContentNewLabelJavaLangStringOne = false
        var buttonHidden = false
        var itemViewModelContentIconJavaLangString: String? = null
        var itemViewModelContentSubTitleJavaLangString: String? = null
        var itemViewModelContentTitleJavaLangString: String? = null
        var itemViewModelLikeLiveData: LiveData<*>? = null
        // The placeholder resource is chosen only when content is rebound (0xc). Otherwise it
        // stays 0 and goes unused, since loadImage runs under the same mask.
        val eventImageAndroidxDatabindingViewDataBindingSafeUnboxIntItemViewModelLikeLiveDataViewLikesDrawable2131230950: Int = if (dirtyFlags and 0xcL != 0L) R.drawable.atom_placeholder else 0

        val itemViewModel = itemViewModel
        var itemViewModelContent: ContentResponse? = null
        // Example: a likeIcon change yields flags 0x1, which passes 0xd but not 0xc. Content is
        // skipped, likeIcon is re-read and re-registered, and only badgeImage is updated.
        if (dirtyFlags and 0xdL != 0L) {
            if (dirtyFlags and 0xcL != 0L) {
                if (itemViewModel != null) {
                    // Only the exact string "1" counts as new. With a null item model the flag
                    // stays false, the button is hidden and all three strings stay null.
                    itemViewModelContentNewLabelJavaLangStringOne = itemViewModel.content.newLabel == "1"
                    itemViewModelContent = itemViewModel.content
                }
                // The button is shown only for items labelled as new
                buttonHidden = !itemViewModelContentNewLabelJavaLangStringOne
                if (itemViewModelContent != null) {
                    itemViewModelContentIconJavaLangString = itemViewModelContent.icon
                    itemViewModelContentSubTitleJavaLangString = itemViewModelContent.subTitle
                    itemViewModelContentTitleJavaLangString = itemViewModelContent.title
                }
            }
            if (itemViewModel != null) {
                itemViewModelLikeLiveData = itemViewModel.likeIcon
            }
            // Registering on every 0xd pass moves the observer to the current item's likeIcon. A
            // null item passes null, which drops the previous observation.
            updateLiveDataRegistration(0, itemViewModelLikeLiveData)

            if (itemViewModelLikeLiveData != null) {
                // A null value passes null to setImageRes for the badge.
                eventImageAndroidxDatabindingViewDataBindingSafeUnboxIntItemViewModelLikeLiveData = itemViewModelLikeLiveData.value as Int?
            }
        }
        if (dirtyFlags and 0xdL != 0L) {
            setImageRes(this.badgeImage, eventImageAndroidxDatabindingViewDataBindingSafeUnboxIntItemViewModelLikeLiveData)
        }
        if (dirtyFlags and 0xcL != 0L) {
            loadImage(this.eventImage, itemViewModelContentIconJavaLangString, eventImageAndroidxDatabindingViewDataBindingSafeUnboxIntItemViewModelLikeLiveDataViewLikesDrawable2131230950)
            setViewHidden(this.button, buttonHidden)
            TextViewBindingAdapter.setText(this.titleText, itemViewModelContentSubTitleJavaLangString)
            TextViewBindingAdapter.setText(this.dayText, itemViewModelContentTitleJavaLangString)
        }
        // Listeners go on only with the initial-bind bit. They read the models at click time, so
        // model changes need no rebinding.
        if (dirtyFlags and 0x8L != 0L) {
            this.badgeImage.setOnClickListener(mCallback35)
            this.cardView.setOnClickListener(mCallback36)
        }
    }

    companion object {
        /**
         * Shared by all instances and filled once when the class loads.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.viewLikes, 6)
        }
    }
}
