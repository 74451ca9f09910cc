/*
 * Abstract binding for the item_interesting layout. It exposes an image view, a shaped image view
 * and title and subtitle text views as final fields, plus slots for a content view model and an
 * item view model. Static inflate and bind factories delegate to ViewDataBinding with the default
 * binding component and the item_interesting layout id.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ru.callelia.appatomopenpart.ui.vm.ContentViewModel;
import ru.callelia.appatomopenpart.ui.vm.ItemInterestingViewModel;

public abstract class ItemInterestingBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * Kept apart from imageView; the layout holds both a plain ImageView and a ShapeableImageView.
   */
  public final ShapeableImageView shapeableImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public ContentViewModel mContentViewModel;

  public ItemInterestingViewModel mItemInterestingViewModel;

  public ItemInterestingBinding(Object _bindingComponent, View _root,
      ImageView imageView, ShapeableImageView shapeableImage, TextView titleText,
      TextView subtitleText) {
    // Reserves one local field slot for an observable the implementation may track.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.shapeableImage = shapeableImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ItemInterestingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemInterestingBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.item_interesting, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  public static ItemInterestingBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInterestingBinding bind(View view) {
    // The view is matched against the item_interesting layout id passed here.
    return (ItemInterestingBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.item_interesting);
  }
}
