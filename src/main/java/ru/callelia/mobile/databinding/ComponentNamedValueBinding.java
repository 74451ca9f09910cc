/*
 * Wraps the component_named_value layout, whose ConstraintLayout root holds seven child views:
 * three leading and trailing images, a text container with title and value texts, and two more
 * images, ivSelected and deleteAccountView. inflate builds the layout and hands it to bind, which
 * finds all seven by id in a fixed order. Either every view is found and a binding is returned, or
 * a NullPointerException names the first id that was not found.
 */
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
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ComponentNamedValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leadingImage;

  @NonNull
  public final LinearLayout textStackContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView trailingImage;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView deleteAccountView;

  public ComponentNamedValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leadingImage,
      @NonNull LinearLayout textStackContainer,
      @NonNull TextView titleText,
      @NonNull TextView valueText,
      @NonNull ImageView trailingImage,
      @NonNull ImageView ivSelected,
      @NonNull ImageView deleteAccountView) {
    this.rootView = rootView;
    this.leadingImage = leadingImage;
    this.textStackContainer = textStackContainer;
    this.titleText = titleText;
    this.valueText = valueText;
    this.trailingImage = trailingImage;
    this.ivSelected = ivSelected;
    this.deleteAccountView = deleteAccountView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentNamedValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentNamedValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; addView below does so, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.component_named_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentNamedValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order: leading_image, text_stack_container, title_text, value_text,
    // trailing_image, ivSelected, deleteAccountView. The first null breaks out with id still set
    // to the id just searched, and the views after it are never looked up.
    missingId: {
      id = R.id.leading_image;
      ImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage == null) {
        break missingId;
      }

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

      id = R.id.trailing_image;
      ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.deleteAccountView;
      ImageView deleteAccountView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the inflated
      // layout has another root type.
      return new ComponentNamedValueBinding((ConstraintLayout) rootView,
          leadingImage,
          textStackContainer,
          titleText,
          valueText,
          trailingImage,
          ivSelected,
          deleteAccountView);
    }
    // For example, if only trailing_image is absent, the four lookups before it succeed and id
    // equals R.id.trailing_image. ivSelected and deleteAccountView are skipped, and the message
    // ends with trailing_image's full resource name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
