/*
 * Abstract binding for the item_image layout that holds the two view-model references its
 * implementation reads when binding, and offers static inflate and bind factories that go through
 * ViewDataBinding with the default binding component.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.ui.vm.ItemImageViewModel;
import ru.callelia.appatomopenpart.ui.vm.ViewingImageViewModel;

public abstract class ItemImageBinding extends ViewDataBinding {
  public ViewingImageViewModel mViewingImageViewModel;

  public ItemImageViewModel mItemImageViewModel;

  public ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates item_image through the library, which builds the matching implementation and maps its
   * views.
   */
  public static ItemImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemImageBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.item_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemImageBinding inflate(android.view.LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached view hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * The layout id item_image is passed along with the view, so the view is expected to come from
   * that layout.
   */
  public static ItemImageBinding bind(View view) {
    return (ItemImageBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.item_image);
  }
}
