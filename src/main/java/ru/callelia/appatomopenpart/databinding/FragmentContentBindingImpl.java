/*
 * Binds the fragment_content layout to a ContentViewModel in three ways: it sets a title string
 * chosen by the model's category type, passes the negated isLoading value to setViewHidden for a
 * progress bar, and turns clicks on an image view into a Unit posted to the model's details
 * LiveData. setViewModel, onFieldChange and invalidateAll mark bits in mDirtyFlags under the
 * object's lock. executeBindings then takes and clears the mask and updates only the views whose
 * bits are set, using the bit meanings listed at the end of the class.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.R;

public class FragmentContentBindingImpl extends FragmentContentBinding implements ru.callelia.appatomopenpart.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots of the bindings array: includes goes to slot 4 and content_list to
     * slot 5, after the tagged slots 0 to 3 for the root and the three bound views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includes, 4);
        sViewsWithIds.put(R.id.content_list, 5);
    }
    // views
    public final android.widget.ImageView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.ProgressBar mboundView3;
    // variables
    public final ru.callelia.appatomopenpart.generated.callback.OnClickListener mCallback3;

    public FragmentContentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentContentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        android.widget.LinearLayout includes = (android.widget.LinearLayout) bindings[4];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.callelia.appatomopenpart.generated.callback.OnClickListener(this, 1);
        // Starts with only bit 0x4 set; because 0x4 also passes the 0x6 and 0x7 tests, the first
        // pass attaches the listener and computes the title and the loading state.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask with 0x4 is enough to refresh all three bound views, for the
                // reason given in the constructor.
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
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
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
            // Example: with mask 0x2, 0x2 & 0x6 is 2 and 0x2 & 0x7 is 2, so title and loading
            // state are recomputed, while 0x2 & 0x4 is 0 and the listener is not attached again.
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
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids of the watched LiveData
        // return false.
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
            // Copying and zeroing under one lock means a bit set while views are being updated
            // survives and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPosterRes = 0;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        ru.callelia.appatomopenpart.ui.vm.ContentViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: after a loading change alone the mask is 0x1, and 0x1 & 0x6 is 0, so
                // the title is left as it was.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // title string resource for the current content type
                    int ordinal = viewModel.getCategoryType().ordinal();
                    // Ordinals 1, 2 and 3 pick the three category strings; ordinal 0 or any higher
                    // ordinal sets the resource id to 0.
                    if (ordinal == 1) {
                        viewModelPosterRes = R.string.atom_category_interesting;
                    } else if (ordinal == 2) {
                        viewModelPosterRes = R.string.atom_category_video;
                    } else if (ordinal == 3) {
                        viewModelPosterRes = R.string.atom_category_events;
                    } else {
                        viewModelPosterRes = 0;
                    }
                }

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Runs even for a null model, so local field 0 follows the current LiveData or
                // none, and the previous model's LiveData stops reaching onFieldChange.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // A missing LiveData or a null value both become false after safeUnbox, so the
                // negated flag passed on is true.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only bit 0x4 attaches the listener, because mCallback3 is final and needs attaching
            // just once per invalidation.
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setText(viewModelPosterRes);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ru.callelia.appatomopenpart.bindings.AtomBindingsKt.setViewHidden(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.callelia.appatomopenpart.ui.vm.ContentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model the click is dropped; otherwise setValue posts Unit, which LiveData
        // requires on the main thread, where clicks arrive; the callback id is not checked because
        // only one callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.getDetailsLiveData().setValue(kotlin.Unit.INSTANCE);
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
