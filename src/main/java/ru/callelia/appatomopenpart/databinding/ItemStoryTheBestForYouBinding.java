/*
 * Abstract binding for the item_story_the_best_for_you layout, exposing one ImageView and fields
 * for a list-level view model and an item view model. Static inflate and bind factories delegate
 * to ViewDataBinding with the default binding component.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.ui.vm.ItemStoryTheBestForYouViewModel;
import ru.callelia.appatomopenpart.ui.vm.TheBestForYouViewModel;

public abstract class ItemStoryTheBestForYouBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * Kept next to the item model, so an implementation can reach both the list-level and item-level
   * state.
   */
  public TheBestForYouViewModel mTheBestForYouViewModel;

  public ItemStoryTheBestForYouViewModel mItemStoryTheBestForYouViewModel;

  public ItemStoryTheBestForYouBinding(Object _bindingComponent, View _root,
      ImageView imageView) {
    // Zero local fields: an implementation would observe nothing through the base class.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }

  public static ItemStoryTheBestForYouBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemStoryTheBestForYouBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.item_story_the_best_for_you, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemStoryTheBestForYouBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ItemStoryTheBestForYouBinding bind(View view) {
    return (ItemStoryTheBestForYouBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.item_story_the_best_for_you);
  }
}
