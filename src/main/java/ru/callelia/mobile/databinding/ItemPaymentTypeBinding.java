/*
 * Binds the item_payment_type row, a ConstraintLayout with two ImageViews for selecting and
 * deleting, another ImageView and a label TextView. bind looks up the four children by ID in order
 * and, if all exist, exposes the root both as rootView and rootLayout. Any missing child stops the
 * lookups and raises a NullPointerException with that child's resource name.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemPaymentTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView selectCardView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView deleteCardView;

  public ItemPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView selectCardView,
      @NonNull ImageView secondImage,
      @NonNull TextView label,
      @NonNull ImageView deleteCardView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.selectCardView = selectCardView;
    this.secondImage = secondImage;
    this.label = label;
    this.deleteCardView = deleteCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the row root because attachToRoot is false; parent, when non-null, supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_payment_type, parent, false);
    // This flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is selectCardView, secondImage, label, deleteCardView. For example, with only
    // deleteCardView absent, three lookups succeed and the break leaves id at R.id.deleteCardView.
    missingId: {
      id = R.id.selectCardView;
      ImageView selectCardView = ViewBindings.findChildViewById(rootView, id);
      if (selectCardView == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.deleteCardView;
      ImageView deleteCardView = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardView == null) {
        break missingId;
      }

      // Cast rather than looked up, since findChildViewById only searches below rootView; a root
      // that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new ItemPaymentTypeBinding((ConstraintLayout) rootView,
          rootLayout,
          selectCardView,
          secondImage,
          label,
          deleteCardView);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
