/*
 * Shows a vote title in a single TextView that is itself the layout root. The title is read
 * through the chain view model, story, vote, title, and a null link anywhere gives a null title.
 * setVariable with id 10 sets dirty bit 0x1, and the constructor and invalidateAll set 0x2.
 * executeBindings clears both bits under the lock and writes the text when either was set.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.callelia.appatomopenpart.api.models.responses.MainStoryResponse;
import ru.callelia.appatomopenpart.api.models.responses.VoteResponse;
import ru.callelia.appatomopenpart.ui.vm.ItemVoteTitleViewModel;

public class ItemStoryVoteTitleBindingImpl extends ItemStoryVoteTitleBinding  {

    // dirty flags: 0x1 view model, 0x2 initial bind
    public long mDirtyFlags = -1L;
    /**
     * The root view itself, at slot 0 of a one-slot bindings array.
     */
    public final TextView mboundView0;

    public ItemStoryVoteTitleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One slot, with no include map and no id map, because the TextView is the whole layout.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemStoryVoteTitleBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Only the initial-bind bit, so the first executeBindings writes the title.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            this.mItemVoteTitleViewModel = (ItemVoteTitleViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemVoteTitleViewModel itemVoteTitleViewModel = mItemVoteTitleViewModel;
        // Mask 3 covers the model bit and the initial-bind bit.
        long changed = dirtyFlags & 3L;
        String itemVoteTitleViewModelStoryVoteTitle = null;
        if (changed != 0L) {
            // Each step guards against null. For example, a story with no vote leaves the title
            // null, and the text view is then given null.
            MainStoryResponse itemVoteTitleViewModelStory = (itemVoteTitleViewModel != null) ? itemVoteTitleViewModel.getStory() : null;
            VoteResponse itemVoteTitleViewModelStoryVote = (itemVoteTitleViewModelStory != null) ? itemVoteTitleViewModelStory.getVote() : null;
            if (itemVoteTitleViewModelStoryVote != null) {
                itemVoteTitleViewModelStoryVoteTitle = itemVoteTitleViewModelStoryVote.getTitle();
            }
        }
        if (changed != 0L) {
            // Written only when a bit was set, so a pass with nothing pending leaves the text as
            // it is.
            TextViewBindingAdapter.setText(this.mboundView0, itemVoteTitleViewModelStoryVoteTitle);
        }
    }
}
