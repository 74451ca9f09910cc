/*
 * Binds fragment_the_best_for_you to a TheBestForYouViewModel: the isLoading value goes to
 * setViewHidden for both lists and its negation for a progress bar, and two image views post Unit
 * to the model's close and search event LiveData. setViewModel, onFieldChange and invalidateAll
 * mark bits in mDirtyFlags under the object's lock. executeBindings takes and clears the mask,
 * attaching listeners only under bit 0x4 and recomputing visibility under any bit.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.R;

public class FragmentTheBestForYouBindingImpl extends FragmentTheBestForYouBinding implements ru.callelia.appatomopenpart.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only includes is id-mapped, to slot 6; slots 0 to 5 come from tags on the root, two
        // images, the two lists and the progress bar.
        sViewsWithIds.put(R.id.includes, 6);
    }
    // views
    public final android.widget.ImageView mboundView1;
    public final android.widget.ImageView mboundView2;
    public final android.widget.ProgressBar mboundView5;
    // variables
    public final ru.callelia.appatomopenpart.generated.callback.OnClickListener mCallback4;
    public final ru.callelia.appatomopenpart.generated.callback.OnClickListener mCallback3;

    public FragmentTheBestForYouBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentTheBestForYouBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 becomes bottomList and slot 3 topList, in the order the base constructor takes
        // them.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        android.widget.LinearLayout includes = (android.widget.LinearLayout) bindings[6];
        this.bottomList.setTag(null);
        this.topList.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ru.callelia.appatomopenpart.generated.callback.OnClickListener(this, 2);
        mCallback3 = new ru.callelia.appatomopenpart.generated.callback.OnClickListener(this, 1);
        synchronized(this) {
                // Bit 0x4 passes both the 0x7 and the 0x4 tests, so the first pass sets visibility
                // and both listeners.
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
        // Variable id 7 is the only one accepted; any other returns false.
        if (7 == variableId) {
            setViewModel((ru.callelia.appatomopenpart.ui.vm.TheBestForYouViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ru.callelia.appatomopenpart.ui.vm.TheBestForYouViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with mask 0x2, 0x2 & 0x7 is 2, so visibility is recomputed, and 0x2 & 0x4
            // is 0, so listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        // Observers of variable id 7 hear of the new model before the rebind is requested.
        notifyPropertyChanged(7);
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
        // Only fieldId 0 sets bit 0x1; other ids return false and schedule nothing.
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
            // Reading and clearing together under the lock means a bit set during this pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        ru.callelia.appatomopenpart.ui.vm.TheBestForYouViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Runs with a null LiveData too, which moves the observer off the previous model's
                // LiveData so its changes no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // No LiveData or a null value gives false after safeUnbox, so both lists get false
                // and the progress bar true.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ru.callelia.appatomopenpart.bindings.AtomBindingsKt.setViewHidden(this.bottomList, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            ru.callelia.appatomopenpart.bindings.AtomBindingsKt.setViewHidden(this.topList, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            // The bar always gets the opposite of the value passed for the lists.
            ru.callelia.appatomopenpart.bindings.AtomBindingsKt.setViewHidden(this.mboundView5, !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView1 is wired to callback id 1, which posts to close, and mboundView2 to id
            // 2, which posts to search.
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0) {
        // Id 1, from mboundView1, goes to closeEvent; id 2, from mboundView2, goes to
        // searchEvent. Other ids do nothing.
        switch(callbackArg_0) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.callelia.appatomopenpart.ui.vm.TheBestForYouViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null model turns the click into a no-op; otherwise setValue posts Unit, which
                // LiveData requires on the main thread, where clicks arrive.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getCloseEvent().setValue(kotlin.Unit.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.callelia.appatomopenpart.ui.vm.TheBestForYouViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getSearchEvent().setValue(kotlin.Unit.INSTANCE);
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
