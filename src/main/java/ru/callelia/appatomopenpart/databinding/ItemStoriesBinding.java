/*
 * Abstract binding for the item_stories layout. It exposes a RecyclerView, a MaterialButton and a
 * plain divider View, with fields for an item-stories view model and a stories view model. Static
 * inflate and bind factories go through ViewDataBinding with the default component.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.callelia.appatomopenpart.ui.vm.ItemStoriesViewModel;
import ru.callelia.appatomopenpart.ui.vm.StoriesViewModel;

public abstract class ItemStoriesBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final MaterialButton button;

  public final View dividerView;

  public ItemStoriesViewModel mItemStoriesViewModel;

  public StoriesViewModel mStoriesViewModel;

  public ItemStoriesBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, MaterialButton button, View dividerView) {
    // Reserves 8 local field slots, the largest count among these bindings, for observables the
    // implementation may track.
    super(_bindingComponent, _root, 8);
    this.recyclerView = recyclerView;
    this.button = button;
    this.dividerView = dividerView;
  }

  public static ItemStoriesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemStoriesBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.item_stories, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemStoriesBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ItemStoriesBinding bind(View view) {
    return (ItemStoriesBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.item_stories);
  }
}
