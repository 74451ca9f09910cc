/*
 * Fills the interview-part text view from its view model. setVariable with id 3 stores the model,
 * sets dirty bit 0x1 and requests a rebind, while the constructor and invalidateAll set bit 0x2
 * instead. executeBindings reads and clears the bits under the instance lock, then writes the
 * model's text when either bit was set.
 */
package ru.callelia.appatomopenpart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.callelia.appatomopenpart.R;
import ru.callelia.appatomopenpart.ui.vm.ItemInterviewPartViewModel;

public class ItemInterviewPartBindingImpl extends ItemInterviewPartBinding  {

    /**
     * Extra id-to-slot map handed to mapBindings, so the view found by R.id.icon lands in slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 view model, 0x2 initial bind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.icon, 2);
    }

    public ItemInterviewPartBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 3 slots: the root layout at 0, the text view at 1 and the icon at 2.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemInterviewPartBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ImageView icon = (ImageView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Only the initial-bind bit, so the first executeBindings writes the text.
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
        // Only id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            this.mItemInterviewPartViewModel = (ItemInterviewPartViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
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
        ItemInterviewPartViewModel itemInterviewPartViewModel = mItemInterviewPartViewModel;
        // Mask 3 covers the model bit and the initial-bind bit.
        long changed = dirtyFlags & 3L;
        // The text is read only in a pass that will write it; a null model gives null text.
        String itemInterviewPartViewModelText = changed != 0L && itemInterviewPartViewModel != null ? itemInterviewPartViewModel.getText() : null;
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.textView, itemInterviewPartViewModelText);
        }
    }
}
