/*
 * Binds the recurrent-payment screen layout to typed references: a LinearLayout root plus fifteen
 * child views. These are a toolbar, a SwipeRefreshLayout, a NestedScrollView, a status icon and
 * text, a payment-methods RecyclerView, two TextInputLayout wrappers with their TextInputEditText
 * fields, the Spinner sItemPaymentDate, two info ImageViews, an email label and a next button.
 * inflate loads R.layout.fragment_recurrent_payment and passes the tree to bind. bind resolves the
 * ids one by one and throws on the first missing one, so the constructor is reached only with a
 * full set. The instance holds no mutable state; all fields are final.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentRecurrentPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  @NonNull
  public final TextInputLayout tilSum;

  @NonNull
  public final TextInputEditText edtPaymentLimit;

  @NonNull
  public final ImageView limitInfoView;

  @NonNull
  public final Spinner sItemPaymentDate;

  @NonNull
  public final ImageView paymentDateInfoView;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final MaterialButton next;

  /**
   * Assigns the references without checking them; the caller must supply matching, non-null views,
   * since the annotations enforce nothing at run time.
   */
  public FragmentRecurrentPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull ImageView ivStatus,
      @NonNull TextView tvStatus,
      @NonNull RecyclerView rvPaymentMethods,
      @NonNull TextInputLayout tilSum,
      @NonNull TextInputEditText edtPaymentLimit,
      @NonNull ImageView limitInfoView,
      @NonNull Spinner sItemPaymentDate,
      @NonNull ImageView paymentDateInfoView,
      @NonNull TextView emailLabel,
      @NonNull TextInputLayout tilEmail,
      @NonNull TextInputEditText edtEmail,
      @NonNull MaterialButton next) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.scrollView = scrollView;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.rvPaymentMethods = rvPaymentMethods;
    this.tilSum = tilSum;
    this.edtPaymentLimit = edtPaymentLimit;
    this.limitInfoView = limitInfoView;
    this.sItemPaymentDate = sItemPaymentDate;
    this.paymentDateInfoView = paymentDateInfoView;
    this.emailLabel = emailLabel;
    this.tilEmail = tilEmail;
    this.edtEmail = edtEmail;
    this.next = next;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecurrentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecurrentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off during inflation and done manually afterwards, so bind always receives
    // the inflated root rather than the parent. A non-null parent still supplies layout params.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recurrent_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecurrentPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every search so that, after a break, it names the view that was not found.
    // For example, if swipeRefreshLayout is absent, id stays R.id.swipeRefreshLayout and the
    // thirteen later lookups are skipped.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The search covers the whole subtree below rootView, so a view nested inside the refresh
      // container or scroll view is still found. The flat field list does not mirror the view
      // hierarchy.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      id = R.id.tilSum;
      TextInputLayout tilSum = ViewBindings.findChildViewById(rootView, id);
      if (tilSum == null) {
        break missingId;
      }

      id = R.id.edtPaymentLimit;
      // If the view under this id is not a TextInputEditText, the unchecked generic return fails
      // with ClassCastException at this assignment instead of breaking to the missing-view path.
      TextInputEditText edtPaymentLimit = ViewBindings.findChildViewById(rootView, id);
      if (edtPaymentLimit == null) {
        break missingId;
      }

      id = R.id.limitInfoView;
      ImageView limitInfoView = ViewBindings.findChildViewById(rootView, id);
      if (limitInfoView == null) {
        break missingId;
      }

      id = R.id.sItemPaymentDate;
      Spinner sItemPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (sItemPaymentDate == null) {
        break missingId;
      }

      id = R.id.paymentDateInfoView;
      ImageView paymentDateInfoView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateInfoView == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Valid only when the layout's root is a LinearLayout; any other root type makes this cast
      // throw after every child was found.
      return new FragmentRecurrentPaymentBinding((LinearLayout) rootView,
          toolbar,
          swipeRefreshLayout,
          scrollView,
          ivStatus,
          tvStatus,
          rvPaymentMethods,
          tilSum,
          edtPaymentLimit,
          limitInfoView,
          sItemPaymentDate,
          paymentDateInfoView,
          emailLabel,
          tilEmail,
          edtEmail,
          next);
    }
    // Only the break path reaches here. The id is turned into its package-qualified resource name,
    // so a missing email field gives a message ending in id/edtEmail.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
