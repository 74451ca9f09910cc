/*
 * Declares the typed binding for the item_event row: a badge image, a shapeable event image, a day
 * text and a title text, plus public fields for the screen's ContentViewModel and the row's
 * ItemEventViewModel. inflate and bind go through ViewDataBinding with the default binding
 * component.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.callelia.appatomopenpart.ui.vm.ContentViewModel;
import ru.callelia.appatomopenpart.ui.vm.ItemEventViewModel;

public abstract class ItemEventBinding extends ViewDataBinding {
  public ContentViewModel viewModel;

  public ItemEventViewModel itemViewModel;

  public final ImageView badgeImage;

  public final ShapeableImageView eventImage;

  public final TextView dayText;

  public final TextView titleText;

  public ItemEventBinding(Object _bindingComponent, View _root,
      ImageView badgeImage, ShapeableImageView eventImage, TextView dayText, TextView titleText) {
    // One local field slot is reserved for observing a value, unlike the category row, which
    // reserves none.
    super(_bindingComponent, _root, 1);
    this.badgeImage = badgeImage;
    this.eventImage = eventImage;
    this.dayText = dayText;
    this.titleText = titleText;
  }

  public static ItemEventBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.item_event, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemEventBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemEventBinding bind(View view) {
    return (ItemEventBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.item_event);
  }
}
