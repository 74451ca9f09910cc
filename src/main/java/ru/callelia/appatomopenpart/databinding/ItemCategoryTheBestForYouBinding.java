package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.ui.vm.ItemCategoryTheBestForYouViewModel;
import ru.callelia.appatomopenpart.ui.vm.TheBestForYouViewModel;

/**
 * Holds two variable slots, viewModel and itemViewModel, as public fields with no setters declared
 * here; super receives 0 observed slots.
 */
public abstract class ItemCategoryTheBestForYouBinding extends ViewDataBinding {
  public TheBestForYouViewModel viewModel;

  public ItemCategoryTheBestForYouViewModel itemViewModel;

  public final ImageView imageView2;

  public final TextView countText;

  public final TextView titleText0;

  public ItemCategoryTheBestForYouBinding(Object _bindingComponent, View _root,
      ImageView imageView2, TextView countText, TextView titleText0) {
    super(0, _root, _bindingComponent);
    this.imageView2 = imageView2;
    this.countText = countText;
    this.titleText0 = titleText0;
  }
}
