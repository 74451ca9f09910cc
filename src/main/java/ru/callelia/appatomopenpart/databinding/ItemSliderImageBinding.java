/*
 * Abstract binding for the item_slider_image layout. It exposes a RecyclerView, a MaterialButton
 * and an ExoPlayer PlayerView, plus fields for an item slider-images view model and a
 * slider-stories view model. The static inflate and bind factories run through ViewDataBinding
 * with the default component and this layout id.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;

import ru.callelia.appatomopenpart.ui.vm.ItemSliderImagesViewModel;
import ru.callelia.appatomopenpart.ui.vm.SliderStoriesViewModel;

public abstract class ItemSliderImageBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final MaterialButton button;

  public final PlayerView playerView;

  public ItemSliderImagesViewModel mItemSliderImagesViewModel;

  public SliderStoriesViewModel mSliderStoriesViewModel;

  public ItemSliderImageBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, MaterialButton button, PlayerView playerView) {
    // Reserves 4 local field slots for observables the implementation may track.
    super(_bindingComponent, _root, 4);
    this.recyclerView = recyclerView;
    this.button = button;
    this.playerView = playerView;
  }

  public static ItemSliderImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemSliderImageBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.item_slider_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemSliderImageBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ItemSliderImageBinding bind(View view) {
    // The view is matched against the item_slider_image layout id passed here.
    return (ItemSliderImageBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.item_slider_image);
  }
}
