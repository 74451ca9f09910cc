/*
 * Wraps the item_button_auto_pay layout, whose whole tree is a single MaterialButton, so the
 * holder keeps just that root and bind does no child lookups.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemButtonAutoPayBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  public ItemButtonAutoPayBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the button itself, with layout params from parent when one is
    // given.
    View root = inflater.inflate(R.layout.item_button_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonAutoPayBinding bind(@NonNull View rootView) {
    // Checked explicitly because the parameter annotation is not enforced at runtime; a null root
    // throws NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root is not a MaterialButton.
    return new ItemButtonAutoPayBinding((MaterialButton) rootView);
  }
}
