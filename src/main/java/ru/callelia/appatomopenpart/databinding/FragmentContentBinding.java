package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.callelia.appatomopenpart.ui.vm.ContentViewModel;

public abstract class FragmentContentBinding extends ViewDataBinding {
  public static final int NONE;

  public final RecyclerView contentList;

  public ContentViewModel mViewModel;

  static {
    NONE = 0;
  }

  public FragmentContentBinding(Object _bindingComponent, View _root, RecyclerView contentList) {
    // The 1 given to super is kept in step with the implementation, which registers isLoading at
    // slot 0 and ignores other slots.
    super(1, _root, _bindingComponent);
    this.contentList = contentList;
  }

  public abstract void setViewModel(ContentViewModel viewModel);
}
