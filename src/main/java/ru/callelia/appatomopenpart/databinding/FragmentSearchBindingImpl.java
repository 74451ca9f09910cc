/*
 * Binds fragment_search to a ContentViewModel: the isLoading value is passed to setViewHidden for
 * the results list and its negation for a progress bar, and two image views post Unit to the
 * model's details and info LiveData on click. Bits from setViewModel, onFieldChange and
 * invalidateAll collect in mDirtyFlags under the object's lock. executeBindings takes and clears
 * them and touches only the affected views. The search EditText is exposed through the base class
 * but no value is bound to it here.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements ru.callelia.appatomopenpart.generated.callback.OnClickListener.Listener {

    /**
     * includes goes to slot 5 and searchView to slot 6; slots 0 to 4 come from tags on the root,
     * the two images, the list and the progress bar.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includes, 5);
        sViewsWithIds.put(R.id.searchView, 6);
    }
    // views
    public final android.widget.ImageView mboundView1;
    public final android.widget.ImageView mboundView2;
    public final android.widget.ProgressBar mboundView4;
    // variables
    public final ru.callelia.appatomopenpart.generated.callback.OnClickListener mCallback3;
    public final ru.callelia.appatomopenpart.generated.callback.OnClickListener mCallback4;

    public FragmentSearchBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The list comes from tagged slot 3 and the EditText from slot 6, the one mapped to
        // R.id.searchView.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[6]
            );
        android.widget.LinearLayout includes = (android.widget.LinearLayout) bindings[5];
        this.contentList.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.callelia.appatomopenpart.generated.callback.OnClickListener(this, 2);
        mCallback4 = new ru.callelia.appatomopenpart.generated.callback.OnClickListener(this, 1);
        synchronized(this) {
                // Bit 0x4 passes both the 0x7 and the 0x4 tests, so the first pass sets visibility
                // and attaches both listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Variable id 1 is the only one accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((ru.callelia.appatomopenpart.ui.vm.ContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ru.callelia.appatomopenpart.ui.vm.ContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x7 test but not the 0x4 test, so a new model refreshes
            // visibility without attaching listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // only local field 0 (viewModel.isLoading) is observed
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData viewModelIsLoading = (androidx.lifecycle.MutableLiveData) object;
        // Only fieldId 0 sets bit 0x1 and returns true; other ids leave the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under one lock lets a bit set during this pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        ru.callelia.appatomopenpart.ui.vm.ContentViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Called even for a null model, so the observer moves to the current LiveData or
                // is dropped and an old model's LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // With no LiveData or a null value, safeUnbox below gives false, so the list
                // receives false and the progress bar true.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two views always get opposite values: while loading is true the list gets true
            // and the bar false.
            ru.callelia.appatomopenpart.bindings.AtomBindingsKt.setViewHidden(this.contentList, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            ru.callelia.appatomopenpart.bindings.AtomBindingsKt.setViewHidden(this.mboundView4, !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView2 gets callback id 2, which posts to info, and mboundView1 gets id 1,
            // which posts to details.
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0) {
        // Id 1 posts Unit to the details LiveData and id 2 to the info LiveData; any other id does
        // nothing, and a null model skips the post in both cases.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.callelia.appatomopenpart.ui.vm.ContentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getDetailsLiveData().setValue(kotlin.Unit.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.callelia.appatomopenpart.ui.vm.ContentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getInfoLiveData().setValue(kotlin.Unit.INSTANCE);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
