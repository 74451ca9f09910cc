/*
 * Holds typed references to the views of the fragment_payment_history layout: a FrameLayout root
 * with a TextInputLayout, a TextInputEditText, a RecyclerView and a ProgressBar. Both inflate
 * overloads build the hierarchy and pass its root to bind. Callers that already have the inflated
 * view can call bind directly. bind looks up each child by id and hands them all to the
 * constructor. If any child is absent, binding stops with a NullPointerException naming that id.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Every field is final and set once in the constructor, so a binding always refers to one inflated
 * hierarchy; inflating the layout again needs a new binding.
 */
public final class FragmentPaymentHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputEditText edPeriod;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final ProgressBar progress;

  public FragmentPaymentHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout tilDate,
      @NonNull TextInputEditText edPeriod,
      @NonNull RecyclerView rvPayments,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.tilDate = tilDate;
    this.edPeriod = edPeriod;
    this.rvPayments = rvPayments;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root, but attachToRoot
    // is always false. Attaching is done by hand below, so bind receives the layout root and not
    // the parent. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each search, so a break leaves it holding the first missing view in
    // this order. For example, if tilDate and edPeriod are found but rvPayments is not, progress
    // is never searched and the error names rvPayments.
    missingId: {
      id = R.id.tilDate;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.edPeriod;
      TextInputEditText edPeriod = ViewBindings.findChildViewById(rootView, id);
      if (edPeriod == null) {
        break missingId;
      }

      id = R.id.rvPayments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when bind
      // is given a view other than this layout's root.
      return new FragmentPaymentHistoryBinding((FrameLayout) rootView,
          tilDate,
          edPeriod,
          rvPayments,
          progress);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name ending in
    // id/rvPayments or similar, and that name becomes the exception message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
