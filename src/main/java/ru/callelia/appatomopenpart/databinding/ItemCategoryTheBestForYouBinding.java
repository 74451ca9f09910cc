/*
 * Declares the typed binding for the item_category_the_best_for_you row: an image, a count text
 * and a title text, plus public fields for the screen's TheBestForYouViewModel and the row's
 * ItemCategoryTheBestForYouViewModel. Unlike the screen bindings, it declares no setters and no
 * getViewModel; the two model fields are plain public fields. inflate and bind use ViewDataBinding
 * with the default component.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.ui.vm.ItemCategoryTheBestForYouViewModel;
import ru.callelia.appatomopenpart.ui.vm.TheBestForYouViewModel;

public abstract class ItemCategoryTheBestForYouBinding extends ViewDataBinding {
  public TheBestForYouViewModel viewModel;

  public ItemCategoryTheBestForYouViewModel itemViewModel;

  public final ImageView imageView2;

  public final TextView countText;

  public final TextView titleText0;

  public ItemCategoryTheBestForYouBinding(Object _bindingComponent, View _root,
      ImageView imageView2, TextView countText, TextView titleText0) {
    // Zero local field slots are reserved for this row.
    super(_bindingComponent, _root, 0);
    this.imageView2 = imageView2;
    this.countText = countText;
    this.titleText0 = titleText0;
  }

  public static ItemCategoryTheBestForYouBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCategoryTheBestForYouBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.item_category_the_best_for_you, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemCategoryTheBestForYouBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent, so layout params from the row's XML root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemCategoryTheBestForYouBinding bind(View view) {
    return (ItemCategoryTheBestForYouBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.item_category_the_best_for_you);
  }
}
