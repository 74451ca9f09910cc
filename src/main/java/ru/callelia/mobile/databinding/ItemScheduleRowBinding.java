/*
 * Gives typed access to the views of the item_schedule_row layout: a LinearLayout root, one
 * TextView and three plain views for the low, medium and high levels. Both inflate overloads end
 * in bind, which looks up each child by id and throws a NullPointerException naming the first one
 * missing, so a binding made by bind has every field set.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ItemScheduleRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final View layoutLow;

  @NonNull
  public final View layoutMedium;

  @NonNull
  public final View layoutHigh;

  public ItemScheduleRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text,
      @NonNull View layoutLow,
      @NonNull View layoutMedium,
      @NonNull View layoutHigh) {
    this.rootView = rootView;
    this.text = text;
    this.layoutLow = layoutLow;
    this.layoutMedium = layoutMedium;
    this.layoutHigh = layoutHigh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attaching off so the inflater can still give the root layout
    // params that fit that parent; the attach is then done by hand. Passing attachToParent true
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_schedule_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id of the
      // missing view, which the code after the block names.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.layoutLow;
      View layoutLow = ViewBindings.findChildViewById(rootView, id);
      if (layoutLow == null) {
        break missingId;
      }

      id = R.id.layoutMedium;
      View layoutMedium = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedium == null) {
        break missingId;
      }

      id = R.id.layoutHigh;
      View layoutHigh = ViewBindings.findChildViewById(rootView, id);
      if (layoutHigh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all four
      // children were found.
      return new ItemScheduleRowBinding((LinearLayout) rootView,
          text,
          layoutLow,
          layoutMedium,
          layoutHigh);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
