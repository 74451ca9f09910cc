package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.callelia.appatomopenpart.ui.vm.ContentViewModel;
import ru.callelia.appatomopenpart.ui.vm.ItemEventViewModel;

/**
 * Holds a ContentViewModel and an ItemEventViewModel as public fields with no setters declared
 * here; super receives 1 observed slot, unlike the category row's 0.
 */
public abstract class ItemEventBinding extends ViewDataBinding {
  public ContentViewModel viewModel;

  public ItemEventViewModel itemViewModel;

  public final ImageView badgeImage;

  public final ShapeableImageView eventImage;

  public final TextView dayText;

  public final TextView titleText;

  public ItemEventBinding(Object _bindingComponent, View _root,
      ImageView badgeImage, ShapeableImageView eventImage, TextView dayText, TextView titleText) {
    super(1, _root, _bindingComponent);
    this.badgeImage = badgeImage;
    this.eventImage = eventImage;
    this.dayText = dayText;
    this.titleText = titleText;
  }
}
