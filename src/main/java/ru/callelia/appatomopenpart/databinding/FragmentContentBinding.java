/*
 * Declares the typed binding for the fragment_content layout: it holds the content list
 * RecyclerView and the current ContentViewModel, and offers inflate and bind factories that go
 * through ViewDataBinding with the default binding component. A subclass implements setViewModel
 * and fills mViewModel, which getViewModel returns.
 */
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
    // The 1 reserves one observable local field slot, which the subclass uses as slot 0 to watch
    // the model's isLoading LiveData.
    super(_bindingComponent, _root, 1);
    this.contentList = contentList;
  }

  public abstract void setViewModel(ContentViewModel viewModel);

  public ContentViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.fragment_content, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContentBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentContentBinding bind(View view) {
    return (FragmentContentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.fragment_content);
  }
}
