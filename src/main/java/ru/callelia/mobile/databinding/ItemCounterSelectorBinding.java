package ru.callelia.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is a LinearLayout with an icon and a label, stored as passed with no null check.
 */
public final class ItemCounterSelectorBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView icon;

  public final TextView label;

  public ItemCounterSelectorBinding(LinearLayout rootView, ImageView icon,
      TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
