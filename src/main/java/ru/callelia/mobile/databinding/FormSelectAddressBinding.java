/*
 * Holds typed references to the views of the form_select_address layout: a toolbar, a label, a
 * RecyclerView of items, an error text and a next button. The inflate overloads build the view
 * tree and hand its root to bind. bind finds each child by ID and creates the holder only when all
 * five are present. Callers reach views through the final fields, and getRoot gives the
 * ConstraintLayout to show.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FormSelectAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView bindLsListErrorView;

  @NonNull
  public final MaterialButton next;

  public FormSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvLabel,
      @NonNull RecyclerView rvItems,
      @NonNull TextView bindLsListErrorView,
      @NonNull MaterialButton next) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvLabel = tvLabel;
    this.rvItems = rvItems;
    this.bindLsListErrorView = bindLsListErrorView;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // parent only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.form_select_address, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormSelectAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block while id still holds that view's ID, so the
    // exception below names the first absent view in lookup order. For example, with rvItems
    // absent the three earlier lookups succeed and the message ends with the resource name for
    // R.id.rvItems.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.bindLsListErrorView;
      TextView bindLsListErrorView = ViewBindings.findChildViewById(rootView, id);
      if (bindLsListErrorView == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new FormSelectAddressBinding((ConstraintLayout) rootView,
          toolbar,
          tvLabel,
          rvItems,
          bindLsListErrorView,
          next);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
