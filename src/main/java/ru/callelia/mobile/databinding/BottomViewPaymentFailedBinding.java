package ru.callelia.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views passed in by the caller. There is no bind or inflate here, so nothing checks
 * that they come from one layout.
 */
public final class BottomViewPaymentFailedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout contentLayout;

  public BottomViewPaymentFailedBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton button, @NonNull final LinearLayout contentLayout) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
}
