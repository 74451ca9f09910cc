/*
 * Binds the video viewing screen: a PlayerView shows the ExoPlayer held in the view model's player
 * LiveData, and two image views act as close and share buttons. The dirty bits are 1 for the
 * player LiveData, 2 for the view model and 4 for a full rebind. Setters and the LiveData callback
 * OR these bits in under a lock, and executeBindings takes and clears them. Both clicks go through
 * onClick by source id and do nothing until a view model is set.
 */
package ru.callelia.appatomopenpart.databinding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import ru.callelia.appatomopenpart.BR
import ru.callelia.appatomopenpart.generated.callback.OnClickListener
import ru.callelia.appatomopenpart.ui.vm.ViewingVideoViewModel

class ViewingVideoFragmentBindingImpl private constructor(view: View, bindingComponent: DataBindingComponent?, bindings: Array<out Any?>) :
    ViewingVideoFragmentBinding(bindingComponent, view, bindings[1] as PlayerView),
    OnClickListener.Listener {
    /**
     * Starts with every bit set; init narrows it to the full-rebind bit 4.
     */
    var mDirtyFlags: Long = -1L
    val firstImage: ImageView
    val secondImage: ImageView
    val callbackOne: OnClickListener
    val callbackTwo: OnClickListener

    constructor(view: View, bindingComponent: DataBindingComponent?) :
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, null))

    init {
        (bindings[0] as ConstraintLayout).tag = null
        firstImage = bindings[2] as ImageView
        firstImage.tag = null
        secondImage = bindings[3] as ImageView
        secondImage.tag = null
        this.playerView.tag = null
        setRootTag(view)
        // Ids 1 and 2 let the single onClick tell the first image from the second.
        callbackOne = OnClickListener(this, 1)
        callbackTwo = OnClickListener(this, 2)
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun setViewingVideoViewModel(mViewingVideoViewModel: ViewingVideoViewModel?) {
        this.mViewingVideoViewModel = mViewingVideoViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        // 8 is this variable's BR id, the same id that setVariable accepts.
        notifyPropertyChanged(8)
        requestRebind()
    }

    override fun onClick(sourceId: Int){
        when(sourceId) {
            1 -> {
                val num = mViewingVideoViewModel
                if (num != null) {
                    // First image (source 1) emits Unit on closeEvent.
                    num.closeEvent.value = Unit
                }
            }
            2 -> {
                val num = mViewingVideoViewModel
                if (num != null) {
                    // Second image (source 2) puts the shareLink, read at click time, on
                    // shareEvent.
                    num.shareEvent.value = num.shareLink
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
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (8 == variableId) {
            // Any other id returns false, so the caller knows this layout has no such variable.
            setViewingVideoViewModel(variable as ViewingVideoViewModel?)
        }
        else {
            variableSet = false
        }
    return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
        when (localFieldId) {
            0 -> {
                // Slot 0 is the view model's player LiveData, which executeBindings registers.
                return onChangeViewModelPlayer(`object` as MutableLiveData<ExoPlayer>, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelPlayer(ViewModelPlayer: MutableLiveData<ExoPlayer>, fieldId: Int): Boolean {
        // Only a whole-object change marks bit 1; returning true asks for a rebind.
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
            // Taking and clearing the bits under the lock means a change during this pass is kept
            // for the next one.
            mDirtyFlags = 0
        }
        val viewModel = mViewingVideoViewModel
        // 0x7 = 1|2|4: the player is read again on a LiveData change, a new view model, or a full
        // rebind.
        val playerFlags = dirtyFlags and 0x7L
        var viewModelPlayerValue: ExoPlayer? = null

        if (playerFlags != 0L) {
            val viewModelPlayer = viewModel?.player
            // Keeps slot 0 observing the current view model's player, so swapping the view model
            // also moves the observer.
            updateLiveDataRegistration(0, viewModelPlayer)
            if (viewModelPlayer != null) {
                viewModelPlayerValue = viewModelPlayer.value
            }
        }
        if ((dirtyFlags and 0x4L) != 0L) {
            // Listeners are set only on a full rebind; onClick reads the view model when an image
            // is tapped.
            this.firstImage.setOnClickListener(callbackOne)
            this.secondImage.setOnClickListener(callbackTwo)
        }
        if (playerFlags != 0L) {
            // A null player, or a missing view model, leaves the view's current player in place.
            if (viewModelPlayerValue != null) {
                this.playerView.player = viewModelPlayerValue
            }
        }
    }
}
