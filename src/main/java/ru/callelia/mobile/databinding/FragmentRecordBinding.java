/*
 * Holds typed references to the fragment_record layout: a LinearLayout root with a Toolbar, a
 * RecyclerView and a TextView. inflate creates the hierarchy and hands its root to bind. bind
 * finds each child by id and builds the binding. The first missing child stops binding with a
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

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView branchList;

  @NonNull
  public final TextView tvNoBranches;

  /**
   * Assigns the final fields once without validation; non-null views are only ensured when built
   * through bind.
   */
  public FragmentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull RecyclerView branchList,
      @NonNull TextView tvNoBranches) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.branchList = branchList;
    this.tvNoBranches = tvNoBranches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root. When attachToParent is true, the
    // root is added to parent manually, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup in the order toolbar, branchList, tvNoBranches. If branchList
    // is absent, tvNoBranches is never searched and the error names branchList.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.branchList;
      RecyclerView branchList = ViewBindings.findChildViewById(rootView, id);
      if (branchList == null) {
        break missingId;
      }

      id = R.id.tvNoBranches;
      TextView tvNoBranches = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBranches == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not this layout's LinearLayout root.
      return new FragmentRecordBinding((LinearLayout) rootView,
          toolbar,
          branchList,
          tvNoBranches);
    }
    // Runs only after a break, naming the first id that was not found.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
