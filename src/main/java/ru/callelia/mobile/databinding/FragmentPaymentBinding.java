/*
 * Binds the fragment_payment layout, whose root is a FrameLayout, into typed fields. The fields
 * cover two lists, their headings, a total-amount row, two payment buttons, an error text and a
 * progress bar. Screens create the holder through inflate or bind, and both reach bind, which
 * resolves the ten children in declaration order. A holder is returned only when every lookup
 * succeeds; otherwise a NullPointerException reports the first absent id, and no holder exists.
 * getRoot returns the FrameLayout so the caller can place or return it as the screen's view.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView balanceTitleView;

  @NonNull
  public final RecyclerView rvPaymentServices;

  @NonNull
  public final TextView selectPaymentMethodView;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final LinearLayout layoutTotalAmount;

  @NonNull
  public final TextView totalAmountView;

  @NonNull
  public final MaterialButton defaultPaymentFlowView;

  @NonNull
  public final MaterialButton sberPayFlowView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Assigns the ten views and the root as given; only bind verifies that they exist.
   */
  public FragmentPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView balanceTitleView,
      @NonNull RecyclerView rvPaymentServices,
      @NonNull TextView selectPaymentMethodView,
      @NonNull RecyclerView rvPaymentMethods,
      @NonNull LinearLayout layoutTotalAmount,
      @NonNull TextView totalAmountView,
      @NonNull MaterialButton defaultPaymentFlowView,
      @NonNull MaterialButton sberPayFlowView,
      @NonNull TextView errorView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.balanceTitleView = balanceTitleView;
    this.rvPaymentServices = rvPaymentServices;
    this.selectPaymentMethodView = selectPaymentMethodView;
    this.rvPaymentMethods = rvPaymentMethods;
    this.layoutTotalAmount = layoutTotalAmount;
    this.totalAmountView = totalAmountView;
    this.defaultPaymentFlowView = defaultPaymentFlowView;
    this.sberPayFlowView = sberPayFlowView;
    this.errorView = errorView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned FrameLayout to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to the inflater gives the root layout params suited to it, while
    // attaching stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in order, and the first null one ends the block. For example, if the first
    // six succeed but defaultPaymentFlowView is missing, id equals R.id.defaultPaymentFlowView at
    // the break. In that case sberPayFlowView, errorView and progress are not searched.
    missingId: {
      id = R.id.balanceTitleView;
      TextView balanceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleView == null) {
        break missingId;
      }

      id = R.id.rvPaymentServices;
      RecyclerView rvPaymentServices = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentServices == null) {
        break missingId;
      }

      id = R.id.selectPaymentMethodView;
      TextView selectPaymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodView == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.layoutTotalAmount;
      LinearLayout layoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalAmount == null) {
        break missingId;
      }

      id = R.id.totalAmountView;
      TextView totalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountView == null) {
        break missingId;
      }

      id = R.id.defaultPaymentFlowView;
      MaterialButton defaultPaymentFlowView = ViewBindings.findChildViewById(rootView, id);
      if (defaultPaymentFlowView == null) {
        break missingId;
      }

      // sberPayFlowView is required like every other child, so a layout without it cannot be
      // bound.
      id = R.id.sberPayFlowView;
      MaterialButton sberPayFlowView = ViewBindings.findChildViewById(rootView, id);
      if (sberPayFlowView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // This is the final lookup; passing it means all ten children were found.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching the type of rootView and
      // getRoot.
      return new FragmentPaymentBinding((FrameLayout) rootView,
          balanceTitleView,
          rvPaymentServices,
          selectPaymentMethodView,
          rvPaymentMethods,
          layoutTotalAmount,
          totalAmountView,
          defaultPaymentFlowView,
          sberPayFlowView,
          errorView,
          progress);
    }
    // id still holds the failed lookup, and getResourceName renders it as package:type/entry for
    // the exception message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
