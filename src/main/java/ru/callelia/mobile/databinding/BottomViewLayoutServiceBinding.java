package ru.callelia.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views passed in by the caller. There is no bind or inflate here, so nothing checks
 * that they come from one layout.
 */
public final class BottomViewLayoutServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout serviceLayout;

  public BottomViewLayoutServiceBinding(@NonNull final LinearLayout rootView,
      @NonNull final MaterialButton button, @NonNull final LinearLayout serviceLayout) {
    this.rootView = rootView;
    this.button = button;
    this.serviceLayout = serviceLayout;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
}
