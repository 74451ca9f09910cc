/*
 * Binds the item_recurrent_method row: a ConstraintLayout with a selection ImageView, a second
 * ImageView and a label TextView. The inflate overloads pass the new root to bind, which finds the
 * three children by ID in order. It constructs the holder only when every one is present;
 * otherwise it throws with the first missing ID's name.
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

public final class ItemRecurrentMethodBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectMethodView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView label;

  public ItemRecurrentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectMethodView,
      @NonNull ImageView firstImage,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.selectMethodView = selectMethodView;
    this.firstImage = firstImage;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecurrentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecurrentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns this row's root, not parent, because attachToRoot is false; parent only sets
    // layout params.
    View root = inflater.inflate(R.layout.item_recurrent_method, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecurrentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order is selectMethodView, firstImage, label. For example, if firstImage and label are both
    // absent, the break happens at firstImage and the message names only R.id.firstImage.
    missingId: {
      id = R.id.selectMethodView;
      ImageView selectMethodView = ViewBindings.findChildViewById(rootView, id);
      if (selectMethodView == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemRecurrentMethodBinding((ConstraintLayout) rootView,
          selectMethodView,
          firstImage,
          label);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
