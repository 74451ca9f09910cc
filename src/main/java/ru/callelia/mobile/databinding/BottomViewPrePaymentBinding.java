/*
 * Holds typed references to the views of the bottom_view_pre_payment layout: a header row with an
 * arrow image, a contribution container and a pay button. The inflate overloads build the layout
 * and pass the root to bind. bind finds the four children by id and builds the instance, or throws
 * naming the first one that is missing. The root is stored both as rootView and as
 * bottomPrePaymentSheet.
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

public final class BottomViewPrePaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Points to the same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout bottomPrePaymentSheet;

  @NonNull
  public final LinearLayout layoutPaymentHeader;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final LinearLayout layoutContribution;

  @NonNull
  public final MaterialButton btnPay;

  public BottomViewPrePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomPrePaymentSheet,
      @NonNull LinearLayout layoutPaymentHeader,
      @NonNull ImageView imvArrow,
      @NonNull LinearLayout layoutContribution,
      @NonNull MaterialButton btnPay) {
    this.rootView = rootView;
    this.bottomPrePaymentSheet = bottomPrePaymentSheet;
    this.layoutPaymentHeader = layoutPaymentHeader;
    this.imvArrow = imvArrow;
    this.layoutContribution = layoutContribution;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewPrePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewPrePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_view_pre_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewPrePaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each of the four lookups, so after a break it names the first view that was
    // not found, in the order layoutPaymentHeader, imvArrow, layoutContribution, btnPay.
    missingId: {
      id = R.id.layoutPaymentHeader;
      LinearLayout layoutPaymentHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentHeader == null) {
        break missingId;
      }

      id = R.id.imvArrow;
      ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.layoutContribution;
      LinearLayout layoutContribution = ViewBindings.findChildViewById(rootView, id);
      if (layoutContribution == null) {
        break missingId;
      }

      id = R.id.btnPay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The child lookup skips the root itself, so the sheet comes from this cast, which throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout bottomPrePaymentSheet = (LinearLayout) rootView;
      return new BottomViewPrePaymentBinding((LinearLayout) rootView,
          bottomPrePaymentSheet,
          layoutPaymentHeader,
          imvArrow,
          layoutContribution,
          btnPay);
    }
    // Example: if imvArrow is absent, id holds R.id.imvArrow when the block is left, and the
    // message ends with its full resource name in package:type/entry form.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
