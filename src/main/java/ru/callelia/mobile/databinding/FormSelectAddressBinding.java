package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.callelia.mobile.R;

/**
 * Binding for form_select_address. Views built by inflate are never null, but the constructor
 * accepts whatever it is given.
 */
public final class FormSelectAddressBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView firstTextView;

  public final MaterialButton button;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView secondTextView;

  public FormSelectAddressBinding(ConstraintLayout rootView,
      TextView firstTextView, MaterialButton button,
      RecyclerView recyclerView, Toolbar toolbar,
      TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.secondTextView = secondTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The view is inflated without attaching; parent only supplies layout params, and the caller
   * adds getRoot to a hierarchy. Lookups run in a fixed order, so only the first missing view is
   * reported.
   */
  public static FormSelectAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.form_select_address, parent, false);
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = 2131361951;
      TextView firstTextView = ViewBindings.findChildViewById(root, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131362499;
      MaterialButton button = ViewBindings.findChildViewById(root, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362627;
      RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363017;
      Toolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // This view must exist even though no field keeps it; a layout without it makes inflate
      // throw.
      id = 2131363018;
      TextView toolbarTitle = ViewBindings.findChildViewById(root, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = 2131363062;
      TextView secondTextView = ViewBindings.findChildViewById(root, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FormSelectAddressBinding((ConstraintLayout) root, firstTextView, button,
          recyclerView, toolbar, secondTextView);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
