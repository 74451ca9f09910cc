/*
 * Holds typed references to the views of the d_invoice_email layout: one text input and two
 * buttons, cancel and ok. The inflate overloads build the layout and pass its root to bind. bind
 * finds the three children by id and builds the instance, or throws for the first one missing.
 * Unlike the sheet bindings, no second field refers to the root.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class DInvoiceEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText emailView;

  @NonNull
  public final MaterialButton actionCancel;

  @NonNull
  public final MaterialButton actionOk;

  public DInvoiceEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText emailView,
      @NonNull MaterialButton actionCancel,
      @NonNull MaterialButton actionOk) {
    this.rootView = rootView;
    this.emailView = emailView;
    this.actionCancel = actionCancel;
    this.actionOk = actionOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DInvoiceEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DInvoiceEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; when attachToParent is true the view is
    // added by hand, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.d_invoice_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DInvoiceEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each of the three lookups, so after a break it names the first missing view
    // in the order emailView, actionCancel, actionOk.
    missingId: {
      id = R.id.emailView;
      TextInputEditText emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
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

      // The root is cast, not looked up, and throws ClassCastException if the layout's root is not
      // a LinearLayout.
      return new DInvoiceEmailBinding((LinearLayout) rootView,
          emailView,
          actionCancel,
          actionOk);
    }
    // Example: if emailView is present but actionCancel is not, id holds R.id.actionCancel and the
    // message ends with that id's full name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
