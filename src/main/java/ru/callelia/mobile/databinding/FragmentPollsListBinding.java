/*
 * Holds typed references to the fragment_polls_list layout: a LinearLayout root with a Toolbar, a
 * RecyclerView and a TextView. inflate builds the hierarchy and passes its root to bind. bind
 * finds each child by id and constructs the binding. A missing child ends binding with a
 * NullPointerException naming its id.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentPollsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView pollsList;

  @NonNull
  public final TextView pollsEmpty;

  /**
   * Assigns the final fields once without validation; only bind ensures each view exists before
   * this is called.
   */
  public FragmentPollsListBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull RecyclerView pollsList,
      @NonNull TextView pollsEmpty) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.pollsList = pollsList;
    this.pollsEmpty = pollsEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPollsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPollsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and, if requested, added to parent afterwards.
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_polls_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPollsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup in the order toolbar, pollsList, pollsEmpty. If pollsList
    // is missing, pollsEmpty is never searched and the error names pollsList.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.pollsList;
      RecyclerView pollsList = ViewBindings.findChildViewById(rootView, id);
      if (pollsList == null) {
        break missingId;
      }

      id = R.id.pollsEmpty;
      TextView pollsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (pollsEmpty == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's LinearLayout root, or it throws
      // ClassCastException.
      return new FragmentPollsListBinding((LinearLayout) rootView,
          toolbar,
          pollsList,
          pollsEmpty);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    // Runs only after a break. The message carries the resource name of the first id that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
