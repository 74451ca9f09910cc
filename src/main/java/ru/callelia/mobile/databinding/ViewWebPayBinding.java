/*
 * Gives typed access to the view_web_pay layout: a CoordinatorLayout root with a toolbar, a
 * WebView and two included bottom views, one for a successful and one for a failed payment. bind
 * finds each child by id. For the two included views, it passes the found view on to the binding
 * class of that included layout and stores that nested binding instead of the raw view. A missing
 * child stops bind with a NullPointerException naming it.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ViewWebPayBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvPay;

  /**
   * This is a nested binding built from the view found under id bottomSuccess; its views are
   * reached through its own fields.
   */
  @NonNull
  public final BottomViewPaymentSuccessBinding bottomSuccess;

  @NonNull
  public final BottomViewPaymentFailedBinding bottomFailed;

  public ViewWebPayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull WebView wvPay,
      @NonNull BottomViewPaymentSuccessBinding bottomSuccess,
      @NonNull BottomViewPaymentFailedBinding bottomFailed) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wvPay = wvPay;
    this.bottomSuccess = bottomSuccess;
    this.bottomFailed = bottomFailed;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind gets the CoordinatorLayout root and not the parent.
    View root = inflater.inflate(R.layout.view_web_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wvPay;
      WebView wvPay = ViewBindings.findChildViewById(rootView, id);
      if (wvPay == null) {
        break missingId;
      }

      id = R.id.bottomSuccess;
      View bottomSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bottomSuccess == null) {
        break missingId;
      }
      // The found view is bound right away, before bottomFailed is looked up, so anything thrown
      // while binding the success view surfaces before a missing bottomFailed could be reported.
      BottomViewPaymentSuccessBinding binding_bottomSuccess = BottomViewPaymentSuccessBinding.bind(bottomSuccess);

      id = R.id.bottomFailed;
      View bottomFailed = ViewBindings.findChildViewById(rootView, id);
      if (bottomFailed == null) {
        break missingId;
      }
      // The failed-payment view is handled the same way; only the nested binding, not the raw
      // view, reaches the constructor.
      BottomViewPaymentFailedBinding binding_bottomFailed = BottomViewPaymentFailedBinding.bind(bottomFailed);

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException after every
      // child lookup has succeeded.
      return new ViewWebPayBinding((CoordinatorLayout) rootView,
          toolbar,
          wvPay,
          binding_bottomSuccess,
          binding_bottomFailed);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
