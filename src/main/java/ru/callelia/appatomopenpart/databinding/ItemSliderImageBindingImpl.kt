/*
 * Binds one slider page: the item model's isLoading live data switches between the recycler list
 * and a progress bar. Three image views and a button get click listeners, and only the imageView2
 * tap acts, sending Unit into the stories model's sliderItems. There are four live-data slots, but
 * slots 0 to 2 are registered with null, so slot 3 (isLoading) is the only one that can notify.
 * setVariable and onFieldChange OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears the flags under the lock and applies each view group under its own mask.
 */
package ru.callelia.appatomopenpart.databinding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton
import ru.callelia.appatomopenpart.bindings.bindColorFilter
import ru.callelia.appatomopenpart.bindings.setImageRes
import ru.callelia.appatomopenpart.bindings.setViewHidden
import ru.callelia.appatomopenpart.generated.callback.OnClickListener
import ru.callelia.appatomopenpart.ui.vm.ItemSliderImagesViewModel
import ru.callelia.appatomopenpart.ui.vm.SliderStoriesViewModel

/**
 * The base class receives the recycler at index 4, the button at 6 and the player view at 1; the
 * root layout at 0 has no field.
 */
class ItemSliderImageBindingImpl private constructor(view: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : ItemSliderImageBinding(bindingComponent, view, bindings[4] as RecyclerView, bindings[6] as MaterialButton, bindings[1] as PlayerView), OnClickListener.Listener {
    // Dirty bits: 0x1..0x8 live data slots 0..3, 0x10 mItemSliderImagesViewModel,
    // 0x20 mSliderStoriesViewModel, 0x40 initial bind
    var mDirtyFlags: Long = -1

    val imageView: ImageView
    val imageView2: ImageView
    val imageView3: ImageView
    val progressBar: ProgressBar
    /**
     * Source ids are 1 for imageView, 2 for imageView2 and 3 for button; onClick acts on 2 only.
     */
    val mCallback74: OnClickListener
    val mCallback75: OnClickListener
    val mCallback73: OnClickListener

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(view, bindingComponent, mapBindings(bindingComponent, view, 8, null, null))

    init {
        recyclerView.setTag(null)
        (bindings[0] as RelativeLayout).setTag(null)
        imageView = bindings[2] as ImageView
        imageView.setTag(null)
        imageView2 = bindings[3] as ImageView
        imageView2.setTag(null)
        imageView3 = bindings[5] as ImageView
        imageView3.setTag(null)
        progressBar = bindings[7] as ProgressBar
        progressBar.setTag(null)
        button.setTag(null)
        playerView.setTag(null)
        setRootTag(view)
        mCallback74 = OnClickListener(this, 2)
        mCallback75 = OnClickListener(this, 3)
        mCallback73 = OnClickListener(this, 1)
        synchronized(this) {
            // Initial-bind bit 0x40 is inside every mask in executeBindings, so the first pass
            // sets every view.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x40L }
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
            8 -> {
                mItemSliderImagesViewModel = variable as ItemSliderImagesViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                notifyPropertyChanged(8)
                requestRebind()
            }
            // Id 5 sets 0x20, which no view mask includes; only the imageView2 click reads this
            // model.
            5 -> {
                mSliderStoriesViewModel = variable as SliderStoriesViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                notifyPropertyChanged(5)
                requestRebind()
            }
            else ->
                return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Slot n maps to bit 1 shl n, so slots 0 to 3 give 0x1 to 0x8. Only field id 0 marks a
        // slot dirty.
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun onClick(sourceId: Int) {
        // Ids 1 and 3 match no branch, so taps on imageView and button do nothing.
        if (sourceId == 2) {
            val sliderStoriesViewModel1 = mSliderStoriesViewModel

            // A click on imageView2 sends Unit into sliderItems once mSliderStoriesViewModel is
            // set.
            if (sliderStoriesViewModel1 != null) {
                sliderStoriesViewModel1.sliderItems.value = Unit
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var itemSliderImagesViewModelIsLoadingJavaLangBooleanTrue = false
        var itemSliderImagesViewModelIsLoadingInvertJavaLangBooleanTrue = false
        var sliderStoriesViewModelAutoBoolean = false

        val mItemSliderImagesViewModel = mItemSliderImagesViewModel
        // Mask 0x5f is all four live-data bits, the item model (0x10) and the initial bind (0x40).
        // A mSliderStoriesViewModel change alone (0x20) does not enter this block.
        if (dirtyFlags and 0x5fL != 0L) {
            // True whenever the item model changed or this is the initial bind. For example, flags
            // 0x40 give true, so imageView3 and button are hidden at the end of the pass.
            sliderStoriesViewModelAutoBoolean = dirtyFlags and 0x50L != 0L
            // Slots 0 to 2 are only ever registered with null, so they never notify, and their
            // blocks run only through the 0x10 or 0x40 bits.
            if (dirtyFlags and 0x51L != 0L) {
                updateLiveDataRegistration(0, null)
            }
            if (dirtyFlags and 0x52L != 0L) {
                updateLiveDataRegistration(1, null)
            }
            if (dirtyFlags and 0x54L != 0L) {
                updateLiveDataRegistration(2, null)
            }
            if (dirtyFlags and 0x58L != 0L) {
                // With no item model the registration is null, and safeUnbox turns the missing
                // value into false, so the list shows and the progress bar hides.
                val itemSliderImagesViewModelIsLoading = mItemSliderImagesViewModel?.isLoading
                updateLiveDataRegistration(3, itemSliderImagesViewModelIsLoading)

                itemSliderImagesViewModelIsLoadingJavaLangBooleanTrue = ViewDataBinding.safeUnbox(itemSliderImagesViewModelIsLoading?.value as Boolean?)
                itemSliderImagesViewModelIsLoadingInvertJavaLangBooleanTrue = !itemSliderImagesViewModelIsLoadingJavaLangBooleanTrue
            }
        }
        // Example: isLoading becomes true and onFieldChange sets 0x8. 0x8 passes 0x58 but not
        // 0x54, 0x51 or 0x50, so only the list and progress bar are updated.
        if (dirtyFlags and 0x58L != 0L) {
            // While loading the list is hidden and the progress bar is shown
            setViewHidden(this.recyclerView, itemSliderImagesViewModelIsLoadingJavaLangBooleanTrue)
            setViewHidden(this.progressBar, itemSliderImagesViewModelIsLoadingInvertJavaLangBooleanTrue)
        }
        if (dirtyFlags and 0x54L != 0L) {
            // Reached on item-model or initial passes; setImageRes and bindColorFilter both get
            // null here.
            setImageRes(this.imageView, null)
        }
        if (dirtyFlags and 0x51L != 0L) {
            bindColorFilter(this.imageView, null)
        }
        // Listeners attach once; the stories model is looked up on each click.
        if (dirtyFlags and 0x40L != 0L) {
            this.imageView.setOnClickListener(mCallback73)
            this.imageView2.setOnClickListener(mCallback74)
            this.button.setOnClickListener(mCallback75)
        }
        if (dirtyFlags and 0x50L != 0L) {
            setViewHidden(this.imageView3, sliderStoriesViewModelAutoBoolean)
            setViewHidden(this.button, sliderStoriesViewModelAutoBoolean)
        }
    }
}
