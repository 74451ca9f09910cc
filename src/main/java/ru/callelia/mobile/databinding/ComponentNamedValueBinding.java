package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.callelia.mobile.R;

public final class ComponentNamedValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final ImageView trailingImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public ComponentNamedValueBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView leadingImage, @NonNull final ImageView trailingImage,
      @NonNull final TextView titleText, @NonNull final TextView valueText) {
    this.rootView = rootView;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNamedValueBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false still lets parent supply the layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.component_named_value, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ComponentNamedValueBinding bind(@NonNull final View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Ids are checked in order, and the first absent one ends the block with id still set to it.
    missingId: {
      id = R.id.leading_image;
      ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

      id = R.id.trailing_image;
      ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      // textStackContainer must exist but is not stored in the binding.
      id = R.id.text_stack_container;
      LinearLayout textStackContainer = ViewBindings.findChildViewById(rootView, id);
      if (textStackContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after every id was
      // found.
      return new ComponentNamedValueBinding((ConstraintLayout) rootView, leadingImage,
          trailingImage, titleText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
