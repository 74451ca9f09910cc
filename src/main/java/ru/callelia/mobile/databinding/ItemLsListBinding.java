package ru.callelia.mobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLsListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final TextView label;

  /**
   * Takes label before checkBox, the reverse of the field order. CheckBox is a TextView, so
   * passing them swapped still compiles.
   */
  public ItemLsListBinding(ConstraintLayout rootView, TextView label,
      CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
