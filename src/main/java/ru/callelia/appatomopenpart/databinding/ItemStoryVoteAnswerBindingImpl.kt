/*
 * Binds one vote answer to a MaterialButton: the answer text becomes the button text, and the
 * answer's selected LiveData drives the button's selected state. Setters and the LiveData change
 * callback only OR bits into mDirtyFlags under a lock and then ask for a rebind. executeBindings
 * later takes and clears those bits and updates just the views they cover. A click reaches onClick
 * through the single callback, which sets the selection across the stories model's answerStack and
 * sends the vote, so both view models must be set before a click does anything.
 */
package ru.callelia.appatomopenpart.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.google.android.material.button.MaterialButton
import ru.callelia.appatomopenpart.BR
import ru.callelia.appatomopenpart.generated.callback.OnClickListener
import ru.callelia.appatomopenpart.ui.vm.ItemStoriesViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemVoteAnswerViewModel

/**
 * Binds one vote answer button. Dirty bits: 1 = selected LiveData, 2 = mItemStoriesViewModel, 4 =
 * mItemVoteAnswerViewModel, 8 = full rebind.
 */
class ItemStoryVoteAnswerBindingImpl(view: View, bindingComponent: DataBindingComponent?) :
    ItemStoryVoteAnswerBinding(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null)[0] as MaterialButton),
    OnClickListener.Listener {
    /**
     * Starts with every bit set; init narrows it to the full-rebind bit before the first
     * requestRebind.
     */
    var mDirtyFlags: Long = -1L
    val callback: OnClickListener

    init {
        this.button.tag = null
        setRootTag(view)
        // Source id 1 is passed back to onClick, which has only one callback and does not check
        // the id.
        callback = OnClickListener(this, 1)
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun onClick(sourceId: Int) {
        val local = mItemStoriesViewModel
        val itemModel = mItemVoteAnswerViewModel
        // A click before either model is set, or with a null answer, is dropped without any
        // change.
        if (local != null && itemModel != null) {
            val answer = itemModel.answer
            if (answer != null) {
                val id = answer.id
                // hasCaption must hold a non-null value here or the !! throws. When the story has a
                // vote, every item whose answer id equals the clicked id gets true and all others
                // false, then the vote is sent for the story's vote id.
                if (local.hasCaption.value!!) {
                    for (model in local.answerStack) {
                        model.selected.value = model.answer.id == id
                    }
                    local.sendVote(local.story.vote.id, id)
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a LiveData change, until
            // executeBindings clears the field.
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
        // Ids 5 and 9 come from BR; any other id returns false, so the caller knows this layout
        // has no such variable.
        if (5 == variableId) {
            this.mItemStoriesViewModel = variable as ItemStoriesViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            notifyPropertyChanged(5)
            requestRebind()
        }
        else if (9 == variableId) {
            this.mItemVoteAnswerViewModel = variable as ItemVoteAnswerViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            notifyPropertyChanged(9)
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
                // Slot 0 is the only observed field, and executeBindings registers it to the
                // answer model's selected LiveData.
                return onChangeItemVoteAnswerViewModelSelected(`object` as MutableLiveData<Boolean?>, fieldId)
            }
        }
        return false
    }
    private fun onChangeItemVoteAnswerViewModelSelected(ItemVoteAnswerViewModelSelected: MutableLiveData<Boolean?>, fieldId: Int): Boolean {
        // Only a whole-object change (BR._all, which a LiveData update reports) marks bit 1;
        // returning true tells the base class that a rebind is needed.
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
            // Reading and clearing under the same lock means a change that arrives during the
            // rebind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val mItemVoteAnswerViewModel = this.mItemVoteAnswerViewModel
        // 0xd = 1|4|8: selected is re-read when its LiveData fires, the answer model changes, or
        // on a full rebind. Setting only mItemStoriesViewModel (bit 2) updates no view, since
        // onClick reads it directly.
        val selectedFlags = dirtyFlags and 0xdL
        var booleanItemVoteAnswerViewModelSelected = false
        var stringItemVoteAnswerViewModelAnswerView: String? = null

        if (selectedFlags != 0L) {
            val itemVoteAnswerViewModelSelected = mItemVoteAnswerViewModel?.selected
            // Moves the slot-0 observer to the current selected LiveData, so the button follows
            // whichever answer model is set now.
            updateLiveDataRegistration(0, itemVoteAnswerViewModelSelected)
            // safeUnbox turns a null value, or a missing LiveData, into false, so the button shows
            // as unselected.
            booleanItemVoteAnswerViewModelSelected = ViewDataBinding.safeUnbox(itemVoteAnswerViewModelSelected?.value)
            // 0xc = 4|8, so the text is read only when the answer model changed or on a full
            // rebind; for example, flags 1 skip it, while flags 4 or 8 read it.
            if ((dirtyFlags and 0xcL) != 0L) {
                val answer = mItemVoteAnswerViewModel?.answer
                if (answer != null) {
                    stringItemVoteAnswerViewModelAnswerView = answer.text
                }
            }
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            // With no answer model or no answer, the text passed to the button is null.
            TextViewBindingAdapter.setText(this.button, stringItemVoteAnswerViewModelAnswerView)
        }
        if ((dirtyFlags and 0x8L) != 0L) {
            // Attached once per full rebind; the callback reads the current models at click time,
            // so it need not change when they do.
            this.button.setOnClickListener(callback)
        }
        if (selectedFlags != 0L) {
            this.button.isSelected = booleanItemVoteAnswerViewModelSelected
        }
    }
}
