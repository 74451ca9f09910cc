package ru.callelia.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemRecordHeaderBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView valueText;

  /**
   * Both parameters are TextView, so passing them swapped still compiles.
   */
  public ItemRecordHeaderBinding(TextView rootView, TextView valueText) {
    this.rootView = rootView;
    this.valueText = valueText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
