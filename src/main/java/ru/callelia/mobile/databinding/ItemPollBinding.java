package ru.callelia.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemPollBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final TextView label;

  public final MaterialCardView secondCard;

  /**
   * Both card parameters are MaterialCardView, so swapping rootView and secondCard still compiles.
   * secondCard comes before label.
   */
  public ItemPollBinding(MaterialCardView rootView, MaterialCardView secondCard,
      TextView label) {
    this.rootView = rootView;
    this.label = label;
    this.secondCard = secondCard;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
