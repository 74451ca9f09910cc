package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.callelia.mobile.R;

public final class ItemTitleBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView titleText;

  public ItemTitleBinding(TextView rootView, TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout root is itself the title, so no child lookup is needed.
   */
  public static ItemTitleBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    View root = inflater.inflate(R.layout.item_title, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView titleText = (TextView) root;

    // When built here, one view fills both fields, so rootView and titleText refer to the same
    // object.
    return new ItemTitleBinding(titleText, titleText);
  }
}
