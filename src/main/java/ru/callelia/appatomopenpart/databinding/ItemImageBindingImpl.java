/*
 * Binds one image item: three ImageViews under a RelativeLayout are filled from an item view model
 * (path and position) and a viewing view model (image list). setVariable stores a model, ORs in
 * its dirty bit and requests a rebind. executeBindings takes and clears the dirty bits under the
 * instance lock, then loads the image and toggles two indicator views. The constructor and
 * invalidateAll set the initial-bind bit 0x4, which both masks in executeBindings include, so the
 * first pass updates every view.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.callelia.appatomopenpart.R;
import ru.callelia.appatomopenpart.bindings.AtomBindingsKt;
import ru.callelia.appatomopenpart.ui.vm.ItemImageViewModel;
import ru.callelia.appatomopenpart.ui.vm.ViewingImageViewModel;

public class ItemImageBindingImpl extends ItemImageBinding  {

    // dirty flags: 0x1 viewing model, 0x2 item model, 0x4 initial bind
    public long mDirtyFlags = -1L;
    /**
     * Views at binding slots 1 to 3, filled by mapBindings; slot 0 is the root RelativeLayout.
     */
    public final ImageView mboundView1;
    public final ImageView mboundView2;
    public final ImageView mboundView3;

    public ItemImageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Asks mapBindings for 4 view slots with no include map and no id map, then hands the
        // array to the private constructor.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemImageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange always returns false.
        super(bindingComponent, root, 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with only the initial-bind bit, so the first executeBindings
        // enters every update branch.
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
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
            // Any set bit, including the initial-bind bit, means the views are behind the models.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the viewing model and id 2 the item model; any other id leaves both
        // untouched and returns false.
        if (1 == variableId) {
            this.mViewingImageViewModel = (ViewingImageViewModel) variable;
            synchronized(this) {
                // Only the viewing bit is set, which in executeBindings refreshes the last-image
                // indicator but not the image or the first-image indicator.
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (2 == variableId) {
            this.mItemImageViewModel = (ItemImageViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(2);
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
            // The bits are read and cleared together under the lock, so a bit set by setVariable
            // during this pass stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ViewingImageViewModel viewingImageViewModel = mViewingImageViewModel;
        ItemImageViewModel itemImageViewModel = mItemImageViewModel;
        // Mask 7 covers both model bits and the initial-bind bit.
        long anyModelChanged = 7L & dirtyFlags;
        String itemImageViewModelUrl = null;
        int placeholder = 0;
        boolean isFirstImage;
        boolean isLastImage;
        if (anyModelChanged != 0L) {
            List viewingImageViewModelImagesList;
            if (viewingImageViewModel != null) {
                viewingImageViewModelImagesList = viewingImageViewModel.getImages();
            } else {
                viewingImageViewModelImagesList = null;
            }
            int itemImageViewModelNumber;
            if (itemImageViewModel != null) {
                itemImageViewModelNumber = itemImageViewModel.getPosition();
            } else {
                itemImageViewModelNumber = 0;
            }
            // A missing model or list counts as size 0 and position 0.
            int viewingImageViewModelImagesListSize = viewingImageViewModelImagesList != null ? viewingImageViewModelImagesList.size() : 0;
            isFirstImage = true;
            // Position is compared directly with the list size. For example, with 5 images,
            // position 5 is marked last. With both models null, 0 == 0 also marks the item last.
            isLastImage = viewingImageViewModelImagesListSize == itemImageViewModelNumber;
            long itemModelChanged = dirtyFlags & 6L;
            // First-image holds only when the item bit or the initial bit is set and the position
            // is 1. With only the viewing bit set it is false, but the first-image view is then
            // not touched, since it updates under the same mask.
            if (itemModelChanged == 0L || itemImageViewModelNumber != 1) {
                isFirstImage = false;
            }
            // The path stays null when only the viewing model changed; in that case it is not
            // used.
            if (itemModelChanged != 0L && itemImageViewModel != null) {
                itemImageViewModelUrl = itemImageViewModel.getPath();
            }
        } else {
            isLastImage = false;
            isFirstImage = false;
        }
        long itemModelChanged = dirtyFlags & 6L;
        // The placeholder drawable is picked only in passes that also load the image.
        if (itemModelChanged != 0L) {
            placeholder = R.drawable.atom_placeholder;
        }
        if (itemModelChanged != 0L) {
            // A null item model gives a null url, which still goes to loadImage together with the
            // placeholder.
            AtomBindingsKt.loadImage(this.mboundView1, itemImageViewModelUrl, placeholder);
            AtomBindingsKt.setVisible(this.mboundView2, isFirstImage);
        }
        if (anyModelChanged != 0L) {
            // Last-image visibility depends on both models, so it refreshes under the wider mask
            // 7.
            AtomBindingsKt.setVisible(this.mboundView3, isLastImage);
        }
    }
}
