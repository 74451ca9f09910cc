/*
 * Holds typed references to the views of the bottom_view_account_details layout, so callers can
 * fill the account rows and react to the pay button without looking views up themselves. Either
 * inflate overload builds the layout and hands its root to bind. bind finds every required child
 * by id and builds the instance, or throws if one is absent. The root also serves as the sheet
 * field, so both fields point to one LinearLayout, and all fields are final once set.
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
import ru.callelia.mobile.R;
import ru.callelia.mobile.core.ui.TextNamedValue;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BottomViewAccountDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it, because the
   * child lookup it uses skips the root's own id.
   */
  @NonNull
  public final LinearLayout sheet;

  @NonNull
  public final TextNamedValue accountNameView;

  @NonNull
  public final TextNamedValue accountNumberView;

  @NonNull
  public final TextNamedValue fioView;

  @NonNull
  public final TextNamedValue phoneNumberView;

  @NonNull
  public final TextNamedValue addressView;

  @NonNull
  public final TextNamedValue roomsView;

  @NonNull
  public final TextNamedValue residentsView;

  @NonNull
  public final MaterialButton btnPay;

  /**
   * Only stores the given views and does no lookup or check, so any caller other than bind must
   * pass the matching children of one inflated layout.
   */
  public BottomViewAccountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sheet,
      @NonNull TextNamedValue accountNameView,
      @NonNull TextNamedValue accountNumberView,
      @NonNull TextNamedValue fioView,
      @NonNull TextNamedValue phoneNumberView,
      @NonNull TextNamedValue addressView,
      @NonNull TextNamedValue roomsView,
      @NonNull TextNamedValue residentsView,
      @NonNull MaterialButton btnPay) {
    this.rootView = rootView;
    this.sheet = sheet;
    this.accountNameView = accountNameView;
    this.accountNumberView = accountNumberView;
    this.fioView = fioView;
    this.phoneNumberView = phoneNumberView;
    this.addressView = addressView;
    this.roomsView = roomsView;
    this.residentsView = residentsView;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root in the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while leaving the attach to the step below; when attachToParent is true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.bottom_view_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewAccountDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and control leaves the
    // block, id still holds the missing view's id; if several views are missing, only the first in
    // this order is reported.
    missingId: {
      id = R.id.accountNameView;
      TextNamedValue accountNameView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameView == null) {
        break missingId;
      }

      id = R.id.accountNumberView;
      TextNamedValue accountNumberView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberView == null) {
        break missingId;
      }

      id = R.id.fioView;
      TextNamedValue fioView = ViewBindings.findChildViewById(rootView, id);
      if (fioView == null) {
        break missingId;
      }

      id = R.id.phoneNumberView;
      TextNamedValue phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }

      id = R.id.addressView;
      TextNamedValue addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.roomsView;
      TextNamedValue roomsView = ViewBindings.findChildViewById(rootView, id);
      if (roomsView == null) {
        break missingId;
      }

      id = R.id.residentsView;
      TextNamedValue residentsView = ViewBindings.findChildViewById(rootView, id);
      if (residentsView == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; no lookup is needed because
      // the root is the sheet.
      LinearLayout sheet = (LinearLayout) rootView;
      return new BottomViewAccountDetailsBinding((LinearLayout) rootView,
          sheet,
          accountNameView,
          accountNumberView,
          fioView,
          phoneNumberView,
          addressView,
          roomsView,
          residentsView,
          btnPay);
    }
    // Reached only through a break. Example: if fioView is absent, the first two lookups succeed,
    // id is left at R.id.fioView, and the message ends with its full name in package:type/entry
    // form, such as ru.callelia.mobile:id/fioView.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
