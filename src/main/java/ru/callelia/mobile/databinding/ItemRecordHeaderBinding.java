/*
 * Binds the item_record_header layout, a single TextView that serves as both rootView and
 * valueText; bind needs no child lookups.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemRecordHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView valueText;

  public ItemRecordHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Created without a parent, so no layout params come from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordHeaderBinding bind(@NonNull View rootView) {
    // An explicit guard; the @NonNull annotation alone would not stop a null argument, which here
    // gives NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root cast to TextView is reused as valueText, so the two fields alias one view; another
    // root type throws ClassCastException.
    TextView valueText = (TextView) rootView;
    return new ItemRecordHeaderBinding((TextView) rootView, valueText);
  }
}
