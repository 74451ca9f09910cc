/*
 * Binds the confirmation code screen: a toolbar, a ConfirmationView, the llTimer row with its
 * timer text, and a send-code button under a LinearLayout root. Both inflate overloads defer to
 * bind, which must resolve all five children before any instance exists. The first absent child
 * raises a NullPointerException carrying its resource name.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.callelia.appconfirmationview.ConfirmationView;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentConfirmationCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConfirmationView confirmationView;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final MaterialButton btnSendCode;

  /**
   * Only bind guarantees non-null arguments; this constructor stores whatever it is given.
   */
  public FragmentConfirmationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull ConfirmationView confirmationView,
      @NonNull LinearLayout llTimer,
      @NonNull TextView timerText,
      @NonNull MaterialButton btnSendCode) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.confirmationView = confirmationView;
    this.llTimer = llTimer;
    this.timerText = timerText;
    this.btnSendCode = btnSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the root reaches bind detached and parent only supplies layout params.
    // The addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirmation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup so that, on break, it names the view that was not found.
    // Nothing after the failing lookup runs.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.confirmationView;
      ConfirmationView confirmationView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationView == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.btnSendCode;
      MaterialButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      // The root cast happens only after all five children have resolved.
      return new FragmentConfirmationCodeBinding((LinearLayout) rootView,
          toolbar,
          confirmationView,
          llTimer,
          timerText,
          btnSendCode);
    }
    // For example, if llTimer is absent, id equals R.id.llTimer, and timerText and btnSendCode are
    // never searched.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
