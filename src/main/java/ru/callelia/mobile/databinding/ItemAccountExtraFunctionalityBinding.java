package ru.callelia.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The card is the root; icon and label are stored as passed, with no null check.
 */
public final class ItemAccountExtraFunctionalityBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final ImageView icon;

  public final TextView label;

  public ItemAccountExtraFunctionalityBinding(MaterialCardView rootView,
      ImageView icon, TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
