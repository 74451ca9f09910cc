/*
 * Binds the item_payment card: a MaterialCardView holding a label TextView and a receipt
 * ImageView. Both inflate paths hand the new card to bind, which finds label then ivReceipt by ID
 * and fails with the name of the first missing one.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemPaymentBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView ivReceipt;

  public ItemPaymentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView label,
      @NonNull ImageView ivReceipt) {
    this.rootView = rootView;
    this.label = label;
    this.ivReceipt = ivReceipt;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's XML layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns the card, not the parent; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    // Attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // For example, a layout lacking ivReceipt passes the label step, breaks with id equal to
    // R.id.ivReceipt, and the thrown message carries that ID's resource name.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ivReceipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      // Throws ClassCastException when the top view is not a MaterialCardView.
      return new ItemPaymentBinding((MaterialCardView) rootView,
          label,
          ivReceipt);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
