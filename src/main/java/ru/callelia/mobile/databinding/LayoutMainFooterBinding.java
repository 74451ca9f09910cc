/*
 * Gives typed access to the layout_main_footer layout: a LinearLayout root and four LinearLayout
 * sections for payment, counters, receipt and appeal. Both inflate overloads go through bind,
 * which finds the four sections by id in that order and throws a NullPointerException naming the
 * first absent one, so bind hands the constructor only views it found.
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
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class LayoutMainFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutCounters;

  @NonNull
  public final LinearLayout layoutReceipt;

  @NonNull
  public final LinearLayout layoutAppeal;

  public LayoutMainFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPayment,
      @NonNull LinearLayout layoutCounters,
      @NonNull LinearLayout layoutReceipt,
      @NonNull LinearLayout layoutAppeal) {
    this.rootView = rootView;
    this.layoutPayment = layoutPayment;
    this.layoutCounters = layoutCounters;
    this.layoutReceipt = layoutReceipt;
    this.layoutAppeal = layoutAppeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is this footer's root
    // even when it is attached to parent.
    View root = inflater.inflate(R.layout.layout_main_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, and a break leaves id at the failing view, so the message points
    // to the first missing section and never to a later one.
    missingId: {
      id = R.id.layoutPayment;
      LinearLayout layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layoutCounters;
      LinearLayout layoutCounters = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounters == null) {
        break missingId;
      }

      id = R.id.layoutReceipt;
      LinearLayout layoutReceipt = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceipt == null) {
        break missingId;
      }

      id = R.id.layoutAppeal;
      LinearLayout layoutAppeal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppeal == null) {
        break missingId;
      }

      return new LayoutMainFooterBinding((LinearLayout) rootView,
          layoutPayment,
          layoutCounters,
          layoutReceipt,
          layoutAppeal);
    }
    // The message is the fixed text followed by the full resource name of id.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
