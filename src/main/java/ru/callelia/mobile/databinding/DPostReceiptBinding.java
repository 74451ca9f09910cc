package ru.callelia.mobile.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the card and texts passed in by the caller. There is no bind or inflate, so nothing checks
 * them.
 */
public final class DPostReceiptBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  public DPostReceiptBinding(@NonNull final MaterialCardView rootView,
      @NonNull final TextView titleText, @NonNull final TextView bodyText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }
}
