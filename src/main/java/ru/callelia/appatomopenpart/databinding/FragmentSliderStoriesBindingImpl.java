/*
 * Binds fragment_slider_stories to a SliderStoriesViewModel for one purpose: a click on the slider
 * image posts Unit to the model's contentInfo LiveData. No view reads model data, so the dirty
 * mask only schedules attaching the click listener, on construction and after invalidateAll.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.R;

public class FragmentSliderStoriesBindingImpl extends FragmentSliderStoriesBinding implements ru.callelia.appatomopenpart.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // sliderLayout is id-mapped to slot 2; slot 0 is the FrameLayout root and slot 1 the
        // tagged slider image.
        sViewsWithIds.put(R.id.sliderLayout, 2);
    }
    // variables
    public final ru.callelia.appatomopenpart.generated.callback.OnClickListener mCallback1;

    public FragmentSliderStoriesBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentSliderStoriesBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (ru.callelia.appatomopenpart.customViews.SliderRecyclerView) bindings[2]
            );
        this.sliderImage.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ru.callelia.appatomopenpart.generated.callback.OnClickListener(this, 1);
        synchronized(this) {
                // Bit 0x2 is the listener bit; the constructor and invalidateAll set only this
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Variable id 5 is the only one accepted; others return false.
        if (5 == variableId) {
            setViewModel((ru.callelia.appatomopenpart.ui.vm.SliderStoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ru.callelia.appatomopenpart.ui.vm.SliderStoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the new model, but executeBindings tests only 0x2, so the pass it
            // triggers changes no view; clicks read mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed under the lock so a bit set during the pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.sliderImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.callelia.appatomopenpart.ui.vm.SliderStoriesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel at click time, so a model set after the listener was attached is still
        // used; with no model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.getContentInfo().setValue(kotlin.Unit.INSTANCE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
