/*
 * Wraps the d_post_receipt layout: a MaterialCardView root holding the texts titleText and
 * bodyText and the buttons actionCancel and actionOk. inflate builds the card and hands it to
 * bind, which finds the four children by id in that order. A binding is returned only when all
 * four are found.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DPostReceiptBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MaterialButton actionCancel;

  @NonNull
  public final MaterialButton actionOk;

  public DPostReceiptBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView titleText,
      @NonNull TextView bodyText,
      @NonNull MaterialButton actionCancel,
      @NonNull MaterialButton actionOk) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.actionCancel = actionCancel;
    this.actionOk = actionOk;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DPostReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the card is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DPostReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does it when asked, so a true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.d_post_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DPostReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. The lookups after a failure are skipped.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.actionCancel;
      MaterialButton actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.actionOk;
      MaterialButton actionOk = ViewBindings.findChildViewById(rootView, id);
      if (actionOk == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView and throws ClassCastException
      // otherwise.
      return new DPostReceiptBinding((MaterialCardView) rootView,
          titleText,
          bodyText,
          actionCancel,
          actionOk);
    }
    // For example, if titleText and bodyText are found but actionCancel is not, id equals
    // R.id.actionCancel, actionOk is never searched, and the message ends with actionCancel's
    // resource name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
