package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.callelia.appatomopenpart.ui.vm.TheBestForYouViewModel;

public abstract class FragmentTheBestForYouBinding extends ViewDataBinding {
  public static final int NONE;

  public final RecyclerView bottomList;

  public final RecyclerView topList;

  public TheBestForYouViewModel mViewModel;

  static {
    NONE = 0;
  }

  /**
   * bottomList comes before topList here, while the implementation reads them from slots 4 and 3.
   * The 1 leaves room for isLoading at slot 0.
   */
  public FragmentTheBestForYouBinding(Object _bindingComponent, View _root,
      RecyclerView bottomList, RecyclerView topList) {
    super(1, _root, _bindingComponent);
    this.bottomList = bottomList;
    this.topList = topList;
  }

  public abstract void setViewModel(TheBestForYouViewModel viewModel);
}
