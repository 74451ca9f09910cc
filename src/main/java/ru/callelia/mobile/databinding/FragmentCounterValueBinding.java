/*
 * Binds the counter value screen under a CoordinatorLayout root. It holds the layoutChangeAccount
 * row, account name, rates label, counter value list, an empty-counters error row with a reload
 * button, an auto-counters text, a submit button, and three included sections kept as their own
 * bindings. bind resolves the plain views first. For each included section it then finds the
 * section's root view, passes it to that section's bind, and stores the nested binding rather than
 * the view. Any absent id aborts with a NullPointerException naming it.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentCounterValueBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout layoutChangeAccount;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView tvRatesLabel;

  @NonNull
  public final RecyclerView rvCounterValues;

  @NonNull
  public final LinearLayout layoutErrorEmptyCounters;

  @NonNull
  public final TextView emptyCountersError;

  @NonNull
  public final MaterialButton reloadCountersView;

  @NonNull
  public final TextView autoCountersView;

  @NonNull
  public final MaterialButton submit;

  /**
   * Holds the nested binding built from the includePayments view, not that view itself.
   */
  @NonNull
  public final LayoutCounterPaymentsBinding includePayments;

  /**
   * Nested binding for the bottomSheetCountersInfo view, created inside bind.
   */
  @NonNull
  public final BottomViewCounterInfoBinding bottomSheetCountersInfo;

  @NonNull
  public final BottomViewPrePaymentBinding bottomSheetPayment;

  /**
   * Receives nested bindings that are already built; it performs no lookups or checks.
   */
  public FragmentCounterValueBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout layoutChangeAccount,
      @NonNull TextView accountName,
      @NonNull TextView tvRatesLabel,
      @NonNull RecyclerView rvCounterValues,
      @NonNull LinearLayout layoutErrorEmptyCounters,
      @NonNull TextView emptyCountersError,
      @NonNull MaterialButton reloadCountersView,
      @NonNull TextView autoCountersView,
      @NonNull MaterialButton submit,
      @NonNull LayoutCounterPaymentsBinding includePayments,
      @NonNull BottomViewCounterInfoBinding bottomSheetCountersInfo,
      @NonNull BottomViewPrePaymentBinding bottomSheetPayment) {
    this.rootView = rootView;
    this.layoutChangeAccount = layoutChangeAccount;
    this.accountName = accountName;
    this.tvRatesLabel = tvRatesLabel;
    this.rvCounterValues = rvCounterValues;
    this.layoutErrorEmptyCounters = layoutErrorEmptyCounters;
    this.emptyCountersError = emptyCountersError;
    this.reloadCountersView = reloadCountersView;
    this.autoCountersView = autoCountersView;
    this.submit = submit;
    this.includePayments = includePayments;
    this.bottomSheetCountersInfo = bottomSheetCountersInfo;
    this.bottomSheetPayment = bottomSheetPayment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the nested sections are bound on a detached tree. parent, if given, only
    // shapes layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_counter_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounterValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so a break reports the exact lookup that failed. Lookups run
    // in field order, which fixes which id is named when several are absent.
    missingId: {
      id = R.id.layoutChangeAccount;
      LinearLayout layoutChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeAccount == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.tvRatesLabel;
      TextView tvRatesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRatesLabel == null) {
        break missingId;
      }

      id = R.id.rvCounterValues;
      RecyclerView rvCounterValues = ViewBindings.findChildViewById(rootView, id);
      if (rvCounterValues == null) {
        break missingId;
      }

      id = R.id.layoutErrorEmptyCounters;
      LinearLayout layoutErrorEmptyCounters = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorEmptyCounters == null) {
        break missingId;
      }

      id = R.id.emptyCountersError;
      TextView emptyCountersError = ViewBindings.findChildViewById(rootView, id);
      if (emptyCountersError == null) {
        break missingId;
      }

      id = R.id.reloadCountersView;
      MaterialButton reloadCountersView = ViewBindings.findChildViewById(rootView, id);
      if (reloadCountersView == null) {
        break missingId;
      }

      id = R.id.autoCountersView;
      TextView autoCountersView = ViewBindings.findChildViewById(rootView, id);
      if (autoCountersView == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.includePayments;
      // The included section is found as a plain View because only its root id is known here. That
      // view is then handed to the nested binding's bind.
      View includePayments = ViewBindings.findChildViewById(rootView, id);
      if (includePayments == null) {
        break missingId;
      }
      // Called as soon as its view is found, before the later lookups. If a later id such as
      // bottomSheetPayment is absent, this nested binding has already been built and is discarded
      // when the exception is thrown. An exception from the nested bind itself propagates out
      // unchanged, because nothing here catches it.
      LayoutCounterPaymentsBinding binding_includePayments = LayoutCounterPaymentsBinding.bind(includePayments);

      id = R.id.bottomSheetCountersInfo;
      View bottomSheetCountersInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCountersInfo == null) {
        break missingId;
      }
      BottomViewCounterInfoBinding binding_bottomSheetCountersInfo = BottomViewCounterInfoBinding.bind(bottomSheetCountersInfo);

      id = R.id.bottomSheetPayment;
      View bottomSheetPayment = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPayment == null) {
        break missingId;
      }
      BottomViewPrePaymentBinding binding_bottomSheetPayment = BottomViewPrePaymentBinding.bind(bottomSheetPayment);

      // The root is cast only here, after all twelve lookups have succeeded.
      return new FragmentCounterValueBinding((CoordinatorLayout) rootView,
          layoutChangeAccount,
          accountName,
          tvRatesLabel,
          rvCounterValues,
          layoutErrorEmptyCounters,
          emptyCountersError,
          reloadCountersView,
          autoCountersView,
          submit,
          binding_includePayments,
          binding_bottomSheetCountersInfo,
          binding_bottomSheetPayment);
    }
    // For example, if submit is absent, id stays at R.id.submit and the message names submit. None
    // of the three nested bindings is built.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
