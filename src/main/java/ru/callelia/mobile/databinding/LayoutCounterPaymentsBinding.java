/*
 * Gives typed access to the layout_counter_payments layout, whose LinearLayout root holds one
 * LinearLayout named layoutPayments. inflate builds the tree and bind looks up that single child;
 * if it is absent, bind throws a NullPointerException with the child's resource name.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutCounterPaymentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPayments;

  public LayoutCounterPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPayments) {
    this.rootView = rootView;
    this.layoutPayments = layoutPayments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCounterPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; add getRoot() to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCounterPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned root is this layout's own view, not the
    // parent; the optional attach follows by hand.
    View root = inflater.inflate(R.layout.layout_counter_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCounterPaymentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layoutPayments;
      LinearLayout layoutPayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayments == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; calling bind on some other view type that
      // has a layoutPayments child throws ClassCastException here.
      return new LayoutCounterPaymentsBinding((LinearLayout) rootView,
          layoutPayments);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
