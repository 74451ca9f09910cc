/*
 * Binds the support_list layout: a SwipeRefreshLayout root containing the rvIssues RecyclerView
 * and the tvIssueEmpty TextView. bind finds those two children by ID and exposes the root both as
 * rootView and refreshLayout. A missing child ends bind with a NullPointerException naming its
 * resource.
 */
package ru.callelia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.callelia.mobile.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class SupportListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * Aliases rootView; bind fills it with the same cast root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvIssues;

  @NonNull
  public final TextView tvIssueEmpty;

  public SupportListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rvIssues,
      @NonNull TextView tvIssueEmpty) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvIssues = rvIssues;
    this.tvIssueEmpty = tvIssueEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the SwipeRefreshLayout itself; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.support_list, parent, false);
    // A null parent here throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // rvIssues is checked before tvIssueEmpty; if rvIssues is absent, id stays R.id.rvIssues and
    // the message names it.
    missingId: {
      id = R.id.rvIssues;
      RecyclerView rvIssues = ViewBindings.findChildViewById(rootView, id);
      if (rvIssues == null) {
        break missingId;
      }

      id = R.id.tvIssueEmpty;
      TextView tvIssueEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueEmpty == null) {
        break missingId;
      }

      // Taken by casting the root, because findChildViewById only searches below rootView; a
      // different root type throws ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
      return new SupportListBinding((SwipeRefreshLayout) rootView,
          refreshLayout,
          rvIssues,
          tvIssueEmpty);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
