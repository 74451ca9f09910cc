package ru.callelia.mobile.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The button is the whole layout, so it is both the root and the only view.
 */
public final class ItemButtonAutoPayBinding implements ViewBinding {
  public final MaterialButton rootView;

  public ItemButtonAutoPayBinding(MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
