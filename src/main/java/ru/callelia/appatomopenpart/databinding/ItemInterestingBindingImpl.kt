/*
 * Binds one list card: the item model's content supplies an image URL and two texts, and its
 * likeIcon live data sets the small image's resource. A tap on the small image calls onClickLike
 * on the content model, and a card tap puts the item's content into likesLiveData. setVariable
 * sets bits 0x2 and 0x4, and onFieldChange sets 0x1 for like updates. executeBindings clears the
 * flags under the lock, re-registers likeIcon on slot 0 and applies each view group under its own
 * mask.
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
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.bindings.loadImage
import ru.callelia.appatomopenpart.bindings.setImageRes
import ru.callelia.appatomopenpart.generated.callback.OnClickListener
import ru.callelia.appatomopenpart.ui.vm.ContentViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemInterestingViewModel

class ItemInterestingBindingImpl private constructor(view: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : ItemInterestingBinding(bindingComponent, view, bindings[4] as ImageView, bindings[1] as ShapeableImageView, bindings[3] as TextView, bindings[2] as TextView), OnClickListener.Listener {
    // Dirty bits: 0x1 mItemInterestingViewModel.likeIcon, 0x2 contentViewModel, 0x4 itemInterestingViewModel, 0x8 initial bind
    var mDirtyFlags: Long = -1

    val cardView: MaterialCardView
    /**
     * Source 1 is the card and source 2 is imageView, matching the branches in onClick.
     */
    val mCallback35: OnClickListener
    val mCallback34: OnClickListener

    /**
     * Six views are mapped. viewLikes comes from sViewsWithIds at index 5 and has no field here.
     */
    public constructor(view: View, bindingComponent: DataBindingComponent?) : this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, sViewsWithIds))

    init {
        imageView.setTag(null)
        shapeableImage.setTag(null)
        cardView = bindings[0] as MaterialCardView
        cardView.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        setRootTag(view)
        mCallback35 = OnClickListener(this, 1)
        mCallback34 = OnClickListener(this, 2)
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
            // Id 1 stores the content model under bit 0x2, which no view mask includes; only the
            // click branches read it.
            1 -> {
                mContentViewModel = variable as ContentViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(1)
                requestRebind()
            }
            // Id 8 stores the item model under bit 0x4, which reaches both the content block (0xc)
            // and the like block (0xd).
            8 -> {
                mItemInterestingViewModel = variable as ItemInterestingViewModel?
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
     * Only slot 0, mItemInterestingViewModel.likeIcon, with field id 0 sets bit 0x1. Every
     * other notification is ignored.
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
            val mItemInterestingViewModel = mItemInterestingViewModel
            val mContentViewModel = mContentViewModel

            // mItemInterestingViewModel may be null here. Only mContentViewModel is required.
            if (mContentViewModel != null) {
                mContentViewModel.onClickLike(mItemInterestingViewModel)
            }
        } else if (sourceId == 1) {
            val mItemInterestingViewModel = mItemInterestingViewModel
            val mContentViewModel = mContentViewModel

            // Card click hands the item's content to mContentViewModel.likesLiveData when both
            // models are set.
            if (mContentViewModel != null && mItemInterestingViewModel != null) {
                mContentViewModel.likesLiveData.value = mItemInterestingViewModel.content
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Taking and zeroing the flags inside the lock keeps bits set by a concurrent setVariable
        // or notification for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var itemInterestingViewModelContentTitleJavaLangString: String? = null
        var itemInterestingViewModelLikeLiveData: LiveData<*>? = null
        var itemInterestingViewModelContentSubTitleJavaLangString: String? = null
        var androidxDatabindingViewDataBindingSafeUnboxIntItemInterestingViewModelLikeLiveData: Int? = null
        var itemInterestingViewModelContentIconJavaLangString: String? = null
        // Stays 0 unless content is rebound, and it is only passed to loadImage under that same
        // 0xc mask.
        var imageViewViewLikesDrawable2131230950: Int = 0

        // Mask 0xd is like data (0x1), item model (0x4) or the initial bind (0x8). A
        // mContentViewModel change alone (0x2) rebinds nothing.
        if (dirtyFlags and 0xdL != 0L) {
            val mItemInterestingViewModel = mItemInterestingViewModel
            if (dirtyFlags and 0xcL != 0L) {
                imageViewViewLikesDrawable2131230950 = R.drawable.atom_placeholder
                // If the item model or its content is null, the three strings stay null. loadImage
                // then gets a null icon with the placeholder, and both texts get null.
                if (mItemInterestingViewModel?.content != null) {
                    val itemInterestingViewModelContent = mItemInterestingViewModel.content
                    itemInterestingViewModelContentTitleJavaLangString = itemInterestingViewModelContent?.title
                    itemInterestingViewModelContentIconJavaLangString = itemInterestingViewModelContent?.icon
                    itemInterestingViewModelContentSubTitleJavaLangString = itemInterestingViewModelContent?.subTitle
                }
            }
            if (mItemInterestingViewModel != null) {
                itemInterestingViewModelLikeLiveData = mItemInterestingViewModel.likeIcon
            }
            // Called on every 0xd pass, so a new item moves the slot 0 observer to its likeIcon,
            // and a null item removes it.
            updateLiveDataRegistration(0, itemInterestingViewModelLikeLiveData)

            if (itemInterestingViewModelLikeLiveData != null) {
                // Example: the like data changes and onFieldChange sets 0x1. This pass skips the
                // 0xc block and refreshes only imageView from the new value.
                androidxDatabindingViewDataBindingSafeUnboxIntItemInterestingViewModelLikeLiveData = itemInterestingViewModelLikeLiveData.value as Int?
            }
        }
        if (dirtyFlags and 0xdL != 0L) {
            // A null like value reaches setImageRes as null.
            setImageRes(this.imageView, androidxDatabindingViewDataBindingSafeUnboxIntItemInterestingViewModelLikeLiveData)
        }
        if (dirtyFlags and 0xcL != 0L) {
            loadImage(this.shapeableImage, itemInterestingViewModelContentIconJavaLangString, imageViewViewLikesDrawable2131230950)
            TextViewBindingAdapter.setText(this.titleText, itemInterestingViewModelContentSubTitleJavaLangString)
            TextViewBindingAdapter.setText(this.subtitleText, itemInterestingViewModelContentTitleJavaLangString)
        }
        // Set only on the initial bind; the listeners look the models up at click time.
        if (dirtyFlags and 0x8L != 0L) {
            this.imageView.setOnClickListener(mCallback34)
            this.cardView.setOnClickListener(mCallback35)
        }
    }

    companion object {
        /**
         * Shared by all instances and filled once when the class loads.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.viewLikes, 5)
        }
    }
}
