package ru.callelia.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is a lone TextView; there are no child fields.
 */
public final class ItemScheduleBinding implements ViewBinding {
  public final TextView rootView;

  public ItemScheduleBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
