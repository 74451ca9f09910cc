package ru.callelia.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemTotalAmountBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView amountText;

  /**
   * The root is a LinearLayout; amountText is stored as passed, without a null check.
   */
  public ItemTotalAmountBinding(LinearLayout rootView, TextView amountText) {
    this.rootView = rootView;
    this.amountText = amountText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
