package ru.callelia.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRecurrentMethodBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final TextView label;

  /**
   * The two image parameters share a type, so the compiler cannot catch a swapped order. Fields
   * are stored as passed.
   */
  public ItemRecurrentMethodBinding(ConstraintLayout rootView,
      ImageView firstImage, ImageView secondImage, TextView label) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
