/*
 * Binds a story question card. The title and answer field come from the question model's vote,
 * while the send and cancel buttons follow the item model's isAnswerEmpty and isAnswerSent
 * LiveData. Edits flow back two ways: the inverse listener copies the text into the vote, and
 * onChanged updates isAnswerEmpty and pauses the stories model. Sending marks the answer sent and
 * passes the vote text on with the story's vote id. setVariable and LiveData callbacks set
 * dirtyFlags bits under the lock, and executeBindings consumes them.
 */
package ru.callelia.appatomopenpart.databinding

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.button.MaterialButton
import ru.callelia.appatomopenpart.bindings.setViewHidden
import ru.callelia.appatomopenpart.generated.callback.OnClickListener
import ru.callelia.appatomopenpart.generated.callback.OnTextChanged
import ru.callelia.appatomopenpart.ui.vm.ItemQuestionViewModel
import ru.callelia.appatomopenpart.ui.vm.ItemStoriesViewModel

/**
 * Bits: 0x1 isAnswerEmpty (slot 0), 0x2 isAnswerSent for the cancel button (slot 1), 0x4
 * isAnswerSent for the send button (slot 2), 0x8 mItemQuestionViewModel, 0x10 mItemStoriesViewModel,
 * 0x20 first bind, and 0x40/0x80 derived during binding.
 */
class ItemStoryQuestionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ItemStoryQuestionBinding(
    bindingComponent, root, bindings[2] as EditText?,
), OnClickListener.Listener, OnTextChanged.Listener {

    // Writes the edited text back into the vote
    val textInverseListener: InverseBindingListener = object : InverseBindingListener {
        // Runs from the text watcher that setTextWatcher installs. With no question model or no
        // vote, the edit stays only in the EditText.
        override fun onChange() {
            val binding: ItemStoryQuestionBinding = this@ItemStoryQuestionBindingImpl
            val text = binding.editText.text.toString()
            val questionVwm = binding.mItemQuestionViewModel
            if (questionVwm != null) {
                val vote = questionVwm.vote
                if (vote != null) {
                    vote.text = text
                }
            }
        }
    }

    /**
     * Holds -1 until init sets the first-bind bit, and is read and written only under the
     * binding's own lock.
     */
    var dirtyFlags: Long = -1

    val rootLayout: LinearLayout

    val titleView: TextView

    val sendButton: MaterialButton

    val cancelButton: MaterialButton

    val sendClickListener: OnClickListener

    val textChangedListener: OnTextChanged

    val rootClickListener: OnClickListener

    init {
        editText.setTag(null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        titleView = bindings[1] as TextView
        titleView.setTag(null)
        sendButton = bindings[3] as MaterialButton
        sendButton.setTag(null)
        cancelButton = bindings[4] as MaterialButton
        cancelButton.setTag(null)
        setRootTag(root)
        // Source ids 3 and 1 select the onClick branches; no listener is built with any other id.
        sendClickListener = OnClickListener(this, 3)
        textChangedListener = OnTextChanged(this)
        rootClickListener = OnClickListener(this, 1)
        // 0x20 lies in every mask executeBindings tests, directly or through 0x40, so the first
        // pass runs all blocks.
        synchronized(this) { dirtyFlags = 0x20L }
        requestRebind()
    }

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null)
    )

    /**
     * Called through textChangedListener. An empty field sets isAnswerEmpty true, which
     * re-evaluates the send button through slot 0, and any edit pauses the stories.
     */
    override fun onChanged() {
        val itemStoriesVwm = mItemStoriesViewModel
        if (itemStoriesVwm != null) {
            val editText = this.editText
            val answerEmpty = itemStoriesVwm.isAnswerEmpty
            val text: CharSequence = editText.text
            answerEmpty.value = text.length == 0
            val storiesVwm = itemStoriesVwm.storiesViewModel
            if (storiesVwm != null) {
                storiesVwm.setPaused(true)
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val itemQuestionVwm = mItemQuestionViewModel
        val itemStoriesVwm = mItemStoriesViewModel
        var finalTitle: String? = null
        var finalText: String? = null
        // 0x28 is a question model change or the first bind. A null vote leaves both texts null,
        // which clears the title and the field.
        if ((dirtyFlags and 0x28L) != 0L) {
            val vote = itemQuestionVwm?.vote
            if (vote != null) {
                finalTitle = vote.question
                finalText = vote.text
            }
        }
        var sendHidden = false
        var answerEmpty = false
        var notSent = false
        if ((dirtyFlags and 0x37L) != 0L) {
            val emptyFlags = dirtyFlags and 0x35L
            if (emptyFlags != 0L) {
                val answerEmptyData = itemStoriesVwm?.isAnswerEmpty
                updateLiveDataRegistration(0, answerEmptyData)
                answerEmpty = ViewDataBinding.safeUnbox(answerEmptyData?.value)
                if (emptyFlags != 0L) {
                    // 0x40: the sent state is only needed while the answer is not empty
                    dirtyFlags = if (answerEmpty) dirtyFlags or 0x80L else dirtyFlags or 0x40L
                }
            }
            // notSent is true while isAnswerSent is false or null, and it drives cancelButton.
            if ((dirtyFlags and 0x32L) != 0L) {
                val sentData = itemStoriesVwm?.isAnswerSent
                updateLiveDataRegistration(1, sentData)
                notSent = !ViewDataBinding.safeUnbox(sentData?.value)
            }
        }
        var answerSent = false
        // Slot 2 observes isAnswerSent only while the answer is not empty. With an empty answer,
        // the send button no longer depends on it.
        if ((dirtyFlags and 0x40L) != 0L) {
            val sentData = itemStoriesVwm?.isAnswerSent
            updateLiveDataRegistration(2, sentData)
            answerSent = ViewDataBinding.safeUnbox(sentData?.value)
        }
        val sendFlags = dirtyFlags and 0x35L
        if (sendFlags != 0L) {
            // Cases: an empty answer gives sendHidden true whatever the sent state; text typed but
            // not yet sent gives false; text already sent gives true.
            sendHidden = if (answerEmpty) true else answerSent
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            TextViewBindingAdapter.setText(editText, finalText)
            TextViewBindingAdapter.setText(titleView, finalTitle)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            val editText = this.editText
            // Rebuilt when the item model changes (0x10) or on the first bind. Gaining focus
            // pauses the stories and losing it resumes them, using the item model captured in this
            // pass.
            editText.setOnFocusChangeListener { _, hasFocus -> itemStoriesVwm?.storiesViewModel?.setPaused(hasFocus) }
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            // Set once; each change goes to textChangedListener and to the inverse listener that
            // writes the vote.
            TextViewBindingAdapter.setTextWatcher(editText, null, textChangedListener, null, textInverseListener)
            rootLayout.setOnClickListener(rootClickListener)
            sendButton.setOnClickListener(sendClickListener)
        }
        if (sendFlags != 0L) {
            setViewHidden(sendButton, sendHidden)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            setViewHidden(cancelButton, notSent)
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x20L }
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

    /**
     * Maps slots 0–2 to bits 0x1–0x4 and reports any other slot as unhandled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeLiveData(fieldId, 0x1L)
            1 -> onChangeLiveData(fieldId, 0x2L)
            2 -> onChangeLiveData(fieldId, 0x4L)
            else -> false
        }
    }

    private fun onChangeLiveData(fieldId: Int, flag: Long): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { dirtyFlags = dirtyFlags or flag }
        return true
    }

    /**
     * Variable id 4 stores the question model and id 5 the item model. Each sets its bit, notifies
     * observers and requests a rebind; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (4 == variableId) {
            mItemQuestionViewModel = variable as ItemQuestionViewModel?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
            notifyPropertyChanged(4)
            super.requestRebind()
        } else {
            if (5 != variableId) {
                return false
            }
            mItemStoriesViewModel = variable as ItemStoriesViewModel?
            synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
            notifyPropertyChanged(5)
            super.requestRebind()
        }
        return true
    }

    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                // A tap on the root layout pauses the stories when both models are reachable.
                val itemStoriesVwm = mItemStoriesViewModel
                if (itemStoriesVwm != null) {
                    val storiesVwm = itemStoriesVwm.storiesViewModel
                    if (storiesVwm != null) {
                        storiesVwm.setPaused(true)
                    }
                }
            }
            3 -> {
                val itemStoriesVwm = mItemStoriesViewModel
                val itemQuestionVwm = mItemQuestionViewModel
                // isAnswerSent is set before sendAnswer is called, so the next rebind updates both
                // buttons. Nothing is sent when either model or the vote is missing.
                if (itemStoriesVwm != null && itemQuestionVwm != null) {
                    val vote = itemQuestionVwm.vote
                    if (vote != null) {
                        val text = vote.text
                        itemStoriesVwm.isAnswerSent.value = true
                        itemStoriesVwm.sendAnswer(itemStoriesVwm.story.vote.id, text)
                    }
                }
            }
        }
    }
}
