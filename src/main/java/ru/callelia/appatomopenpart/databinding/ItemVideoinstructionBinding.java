/*
 * Abstract binding for the item_video_instruction layout. It exposes title and subtitle text
 * views, a MaterialCardView and a ShapeableImageView, plus fields for a content view model and a
 * video-instruction item view model. Static inflate and bind factories delegate to ViewDataBinding
 * with the default component.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ru.callelia.appatomopenpart.ui.vm.ContentViewModel;
import ru.callelia.appatomopenpart.ui.vm.ItemVideoInstructionViewModel;

public abstract class ItemVideoinstructionBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * The card container, kept as a field so code outside the binding can reach it directly.
   */
  public final MaterialCardView cardView;

  public final ShapeableImageView imageView;

  public ContentViewModel mContentViewModel;

  public ItemVideoInstructionViewModel mItemVideoInstructionViewModel;

  public ItemVideoinstructionBinding(Object _bindingComponent, View _root,
      TextView titleView, TextView subtitleView, MaterialCardView cardView,
      ShapeableImageView imageView) {
    // Reserves one local field slot for an observable the implementation may track.
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  public static ItemVideoinstructionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Uses R.layout.item_video_instruction, whose spelling differs from the lowercase
    // 'instruction' in the class name.
    return ViewDataBinding.<ItemVideoinstructionBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.item_video_instruction, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoinstructionBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ItemVideoinstructionBinding bind(View view) {
    return (ItemVideoinstructionBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.item_video_instruction);
  }
}
