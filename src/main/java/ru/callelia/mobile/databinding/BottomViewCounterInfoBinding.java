/*
 * Wraps the bottom_view_counter_info layout, whose root LinearLayout is also exposed as
 * infoLayout. bind looks up no child views, so it only checks its argument and casts it.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class BottomViewCounterInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  public BottomViewCounterInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoLayout) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomViewCounterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomViewCounterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because the view is added to it here rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.bottom_view_counter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomViewCounterInfoBinding bind(@NonNull View rootView) {
    // Without this check, a null argument would pass both casts and give a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // infoLayout and rootView refer to the same object.
    LinearLayout infoLayout = (LinearLayout) rootView;
    return new BottomViewCounterInfoBinding((LinearLayout) rootView, infoLayout);
  }
}
