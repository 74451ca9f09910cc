package ru.callelia.mobile.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the two views passed in. No lookup or inflation happens here, so nothing checks them.
 */
public final class BottomViewCounterInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  public BottomViewCounterInfoBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout infoLayout) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
}
