/*
 * Binds the image viewer screen. The counter text view shows the view model's counter-text live
 * data, and a tap on the image view pushes Unit into the model's selected-image live data.
 * setViewingImageViewModel, also reached through setVariable id 8, sets dirty bit 0x2; a
 * whole-value change of the observed live data sets 0x1 through onFieldChange; the constructor and
 * invalidateAll set 0x4. executeBindings takes and clears the bits under the lock, re-registers
 * the live data as local field 0, attaches the click listener on the initial pass only, and writes
 * the counter text whenever any bit was set.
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
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import ru.callelia.appatomopenpart.R;
import ru.callelia.appatomopenpart.generated.callback.OnClickListener;
import ru.callelia.appatomopenpart.ui.vm.ViewingImageViewModel;

public class ViewingImageFragmentBindingImpl extends ViewingImageFragmentBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flags: 0x1 counter text live data, 0x2 view model, 0x4 initial bind
    public long mDirtyFlags = -1L;
    public final TextView mboundView2;
    /**
     * Built once with this as listener and source id 1; onClick does not branch on the id.
     */
    public final OnClickListener mCallback2;

    static {
        // Puts the view pager, found by its id, in slot 3.
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public ViewingImageFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 4 slots: the root at 0, the image at 1, the counter text at 2 and the view pager at 3.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ViewingImageFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The view pager is only handed to the base class; nothing here binds to it.
        super(bindingComponent, root, (ImageView) bindings[1], (ViewPager2) bindings[3]);
        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 1);
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setViewingImageViewModel(ViewingImageViewModel ViewingImageViewModel) {
        // The reference is stored before the bit is set, so the rebind reads the new model.
        this.mViewingImageViewModel = ViewingImageViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        ViewingImageViewModel viewingImageViewModel = mViewingImageViewModel;
        // A tap with no model set does nothing.
        if (viewingImageViewModel != null) {
            // MutableLiveData.setValue must run on the main thread, as click callbacks do, and it
            // notifies active observers at once.
            viewingImageViewModel.getSelectedImage().setValue(Unit.INSTANCE);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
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
        if (8 == variableId) {
            setViewingImageViewModel((ViewingImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        boolean changed = false;
        // local field 0 is the counter text live data
        if (localFieldId != 0) {
            return false;
        }
        // Slot 0 always holds a MutableLiveData, given the registration in executeBindings.
        MutableLiveData counterText = (MutableLiveData) localFieldObject;
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            // Only a whole-value change sets bit 0x1; returning true makes the base class request
            // a rebind, and any other field id reports no change.
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ViewingImageViewModel viewingImageViewModel = mViewingImageViewModel;
        // Mask 7 covers the live-data bit, the model bit and the initial bit, so the text
        // refreshes in any pass with a bit set.
        long changed = 7L & dirtyFlags;
        String viewingImageViewModelCounterTextGetValue = null;
        if (changed != 0L) {
            MutableLiveData viewingImageViewModelCounterText;
            if (viewingImageViewModel != null) {
                viewingImageViewModelCounterText = viewingImageViewModel.getCounterText();
            } else {
                viewingImageViewModelCounterText = null;
            }
            // Re-registering slot 0 moves observation to the current model's live data, or drops
            // it when that is null, so later changes reach onFieldChange from the right source.
            updateLiveDataRegistration(0, viewingImageViewModelCounterText);
            if (viewingImageViewModelCounterText != null) {
                // The current value is cast to String; an unset value gives null text.
                viewingImageViewModelCounterTextGetValue = (String) viewingImageViewModelCounterText.getValue();
            }
        }
        // Set on the initial pass only. Later model swaps keep the same listener, which reads the
        // current model at tap time.
        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(mCallback2);
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewingImageViewModelCounterTextGetValue);
        }
    }
}
