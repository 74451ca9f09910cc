package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.ui.vm.ItemStoryTheBestForYouViewModel;
import ru.callelia.appatomopenpart.ui.vm.TheBestForYouViewModel;

/**
 * Base binding for one story image of this block. The image view is fixed, and both models are set
 * later.
 */
public abstract class ItemStoryTheBestForYouBinding extends ViewDataBinding {
  public final ImageView imageView;

  public TheBestForYouViewModel mTheBestForYouViewModel;

  public ItemStoryTheBestForYouViewModel mItemStoryTheBestForYouViewModel;

  public ItemStoryTheBestForYouBinding(Object _bindingComponent, View _root,
      ImageView imageView) {
    super(0, _root, _bindingComponent);
    this.imageView = imageView;
  }
}
