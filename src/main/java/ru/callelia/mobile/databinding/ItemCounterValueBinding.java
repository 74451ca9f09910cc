/*
 * Gives typed access to the eleven child views of the item_counter_value layout and to its
 * MaterialCardView root. Callers either use inflate, which builds the view tree and passes it to
 * bind, or call bind directly on a tree they already have. bind looks up each child by id. It
 * either returns a binding with every field set, or throws an exception that names the first id it
 * could not find. The fields are final, so each binding keeps the views it was built with.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemCounterValueBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to MaterialCardView; getRoot hands back this
   * reference.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView addNewCounterValueView;

  @NonNull
  public final TextView btnRemoveRates;

  @NonNull
  public final TextView addition;

  @NonNull
  public final TextInputEditText newValueInput;

  @NonNull
  public final ImageView counterType;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextInputLayout newValueLayout;

  @NonNull
  public final ConstraintLayout layoutCounterValueHeader;

  @NonNull
  public final LinearLayout layoutValues;

  @NonNull
  public final TextInputLayout counterSeriesNumber;

  @NonNull
  public final TextView lastRateValue;

  public ItemCounterValueBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView addNewCounterValueView,
      @NonNull TextView btnRemoveRates,
      @NonNull TextView addition,
      @NonNull TextInputEditText newValueInput,
      @NonNull ImageView counterType,
      @NonNull ImageView expandIcon,
      @NonNull TextInputLayout newValueLayout,
      @NonNull ConstraintLayout layoutCounterValueHeader,
      @NonNull LinearLayout layoutValues,
      @NonNull TextInputLayout counterSeriesNumber,
      @NonNull TextView lastRateValue) {
    this.rootView = rootView;
    this.addNewCounterValueView = addNewCounterValueView;
    this.btnRemoveRates = btnRemoveRates;
    this.addition = addition;
    this.newValueInput = newValueInput;
    this.counterType = counterType;
    this.expandIcon = expandIcon;
    this.newValueLayout = newValueLayout;
    this.layoutCounterValueHeader = layoutCounterValueHeader;
    this.layoutValues = layoutValues;
    this.counterSeriesNumber = counterSeriesNumber;
    this.lastRateValue = lastRateValue;
  }

  /**
   * Narrows ViewBinding's View return type to MaterialCardView, so callers get the card without a
   * cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCounterValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCounterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root, not the parent.
    // Passing parent only affects the layout params the root is given.
    View root = inflater.inflate(R.layout.item_counter_value, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemCounterValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup leaves this block on its first null result. id still holds the id that failed,
    // and the code after the block turns it into the error message.
    missingId: {
      // Lookups run in field order. If addNewCounterValueView and lastRateValue are both missing,
      // the block exits at the first one, and only that one is reported.
      id = R.id.addNewCounterValueView;
      ImageView addNewCounterValueView = ViewBindings.findChildViewById(rootView, id);
      if (addNewCounterValueView == null) {
        break missingId;
      }

      id = R.id.btnRemoveRates;
      TextView btnRemoveRates = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveRates == null) {
        break missingId;
      }

      id = R.id.addition;
      TextView addition = ViewBindings.findChildViewById(rootView, id);
      if (addition == null) {
        break missingId;
      }

      id = R.id.newValueInput;
      TextInputEditText newValueInput = ViewBindings.findChildViewById(rootView, id);
      if (newValueInput == null) {
        break missingId;
      }

      id = R.id.counterType;
      ImageView counterType = ViewBindings.findChildViewById(rootView, id);
      if (counterType == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.newValueLayout;
      TextInputLayout newValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (newValueLayout == null) {
        break missingId;
      }

      id = R.id.layoutCounterValueHeader;
      ConstraintLayout layoutCounterValueHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounterValueHeader == null) {
        break missingId;
      }

      id = R.id.layoutValues;
      LinearLayout layoutValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutValues == null) {
        break missingId;
      }

      id = R.id.counterSeriesNumber;
      TextInputLayout counterSeriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (counterSeriesNumber == null) {
        break missingId;
      }

      id = R.id.lastRateValue;
      TextView lastRateValue = ViewBindings.findChildViewById(rootView, id);
      if (lastRateValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a MaterialCardView, even when
      // every child was found.
      return new ItemCounterValueBinding((MaterialCardView) rootView,
          addNewCounterValueView,
          btnRemoveRates,
          addition,
          newValueInput,
          counterType,
          expandIcon,
          newValueLayout,
          layoutCounterValueHeader,
          layoutValues,
          counterSeriesNumber,
          lastRateValue);
    }
    // Reached only through break. For example, if newValueInput is missing, id holds the
    // newValueInput id, and getResourceName gives a name of the form package:id/newValueInput.
    String missingIdName = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
