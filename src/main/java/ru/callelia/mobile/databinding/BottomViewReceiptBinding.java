/*
 * Holds typed references to the views of the bottom_view_receipt layout: two option rows, an email
 * row and an app row, each with an icon, plus one button. The inflate overloads build the layout
 * and hand its root to bind. bind checks each required child by id and either builds the instance
 * or throws for the first one that is missing. The root doubles as the sheet field, so both refer
 * to one LinearLayout.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BottomViewReceiptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; it is obtained by casting the root, since the child lookup does not
   * search the root itself.
   */
  @NonNull
  public final LinearLayout sheet;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final LinearLayout layoutApp;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final MaterialButton buttonView;

  public BottomViewReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sheet,
      @NonNull LinearLayout layoutEmail,
      @NonNull ImageView emailIcon,
      @NonNull LinearLayout layoutApp,
      @NonNull ImageView appIcon,
      @NonNull MaterialButton buttonView) {
    this.rootView = rootView;
    this.sheet = sheet;
    this.layoutEmail = layoutEmail;
    this.emailIcon = emailIcon;
    this.layoutApp = layoutApp;
    this.appIcon = appIcon;
    this.buttonView = buttonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params fit that parent, then
    // attaches by hand only when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.bottom_view_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Five lookups in fixed order; id is assigned before each one, so leaving the block keeps the
    // id of the view that came back null.
    missingId: {
      id = R.id.layoutEmail;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.emailIcon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.layoutApp;
      LinearLayout layoutApp = ViewBindings.findChildViewById(rootView, id);
      if (layoutApp == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.buttonView;
      MaterialButton buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout sheet = (LinearLayout) rootView;
      return new BottomViewReceiptBinding((LinearLayout) rootView,
          sheet,
          layoutEmail,
          emailIcon,
          layoutApp,
          appIcon,
          buttonView);
    }
    // Only reached after a break. Example: with layoutApp missing, the two email lookups succeed,
    // id holds R.id.layoutApp, and the message ends with that id's full name.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
