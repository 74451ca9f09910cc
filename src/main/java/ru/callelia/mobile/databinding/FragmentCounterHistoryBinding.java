/*
 * Binds the counter history screen under a FrameLayout root. Its children are a ScrollView, the
 * account name, a date period input layout, two RecyclerViews for counters and rates, an
 * empty-counters text and a rates progress bar. inflate and bind share one path: bind finds all
 * seven children by id and returns an instance only when none is null.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentCounterHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextInputLayout datePeriod;

  @NonNull
  public final RecyclerView rvCounters;

  @NonNull
  public final RecyclerView rvCounterRates;

  @NonNull
  public final TextView emptyCountersError;

  @NonNull
  public final ProgressBar ratesProgressView;

  /**
   * Stores its arguments unchecked; bind is what ensures none of them is null.
   */
  public FragmentCounterHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView rootScrollView,
      @NonNull TextView accountName,
      @NonNull TextInputLayout datePeriod,
      @NonNull RecyclerView rvCounters,
      @NonNull RecyclerView rvCounterRates,
      @NonNull TextView emptyCountersError,
      @NonNull ProgressBar ratesProgressView) {
    this.rootView = rootView;
    this.rootScrollView = rootScrollView;
    this.accountName = accountName;
    this.datePeriod = datePeriod;
    this.rvCounters = rvCounters;
    this.rvCounterRates = rvCounterRates;
    this.emptyCountersError = emptyCountersError;
    this.ratesProgressView = ratesProgressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCounterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCounterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so bind sees the same tree whether or not attaching is
    // wanted. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_counter_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCounterHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // ViewBindings.findChildViewById skips the view it is given and searches only below it, so
      // the root FrameLayout itself never satisfies an id.
      id = R.id.rootScrollView;
      ScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.datePeriod;
      TextInputLayout datePeriod = ViewBindings.findChildViewById(rootView, id);
      if (datePeriod == null) {
        break missingId;
      }

      id = R.id.rvCounters;
      RecyclerView rvCounters = ViewBindings.findChildViewById(rootView, id);
      if (rvCounters == null) {
        break missingId;
      }

      id = R.id.rvCounterRates;
      RecyclerView rvCounterRates = ViewBindings.findChildViewById(rootView, id);
      if (rvCounterRates == null) {
        break missingId;
      }

      id = R.id.emptyCountersError;
      TextView emptyCountersError = ViewBindings.findChildViewById(rootView, id);
      if (emptyCountersError == null) {
        break missingId;
      }

      id = R.id.ratesProgressView;
      ProgressBar ratesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (ratesProgressView == null) {
        break missingId;
      }

      // Reached only when all seven lookups have found a view; the cast requires a FrameLayout
      // root.
      return new FragmentCounterHistoryBinding((FrameLayout) rootView,
          rootScrollView,
          accountName,
          datePeriod,
          rvCounters,
          rvCounterRates,
          emptyCountersError,
          ratesProgressView);
    }
    // For example, if rvCounterRates is absent, id equals R.id.rvCounterRates and the message
    // reports its resource name, while ratesProgressView is never searched.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
