package ru.callelia.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class SupportListBinding implements ViewBinding {
  public final SwipeRefreshLayout rootView;

  public final TextView emptyText;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * rootView and refreshLayout share a type and may be the same SwipeRefreshLayout. emptyText
   * comes last in the constructor but first among the fields.
   */
  public SupportListBinding(SwipeRefreshLayout rootView, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView, TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
