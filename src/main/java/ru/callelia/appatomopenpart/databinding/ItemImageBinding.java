package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.ui.vm.ItemImageViewModel;
import ru.callelia.appatomopenpart.ui.vm.ViewingImageViewModel;

/**
 * Base for the image item binding. Both model fields stay null until the subclass's z() assigns
 * them.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
  public ViewingImageViewModel mViewingImageViewModel;

  public ItemImageViewModel mItemImageViewModel;

  public ItemImageBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
