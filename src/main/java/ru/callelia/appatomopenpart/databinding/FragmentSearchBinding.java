/*
 * Declares the typed binding for the fragment_search layout, holding the results RecyclerView, the
 * search EditText and the current ContentViewModel, with inflate and bind factories over
 * ViewDataBinding's default component. setViewModel is abstract; the subclass stores the model in
 * mViewModel, which getViewModel returns.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.callelia.appatomopenpart.ui.vm.ContentViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  public static final int NONE;

  public final RecyclerView contentList;

  public final EditText searchInput;

  public ContentViewModel mViewModel;

  static {
    NONE = 0;
  }

  public FragmentSearchBinding(Object _bindingComponent, View _root,
      RecyclerView contentList, EditText searchInput) {
    // One observable local field slot is reserved; the subclass binds slot 0 to the model's
    // isLoading LiveData.
    super(_bindingComponent, _root, 1);
    this.contentList = contentList;
    this.searchInput = searchInput;
  }

  public abstract void setViewModel(ContentViewModel viewModel);

  public ContentViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentSearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.fragment_search, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentSearchBinding bind(View view) {
    return (FragmentSearchBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.fragment_search);
  }
}
