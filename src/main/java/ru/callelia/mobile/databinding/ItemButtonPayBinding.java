/*
 * Wraps the item_button_pay layout, which is a lone MaterialButton, so the root is the only field
 * and bind checks nothing but null and type.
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

public final class ItemButtonPayBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  public ItemButtonPayBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the button gets no layout params from its XML attributes at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonPayBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check is what turns a null argument into a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Requires the root to be a MaterialButton, otherwise ClassCastException.
    return new ItemButtonPayBinding((MaterialButton) rootView);
  }
}
