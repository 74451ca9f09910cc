/*
 * Declares the typed binding for fragment_the_best_for_you with two RecyclerViews, top and bottom,
 * plus the current TheBestForYouViewModel. inflate and bind use the default binding component, and
 * the subclass implements setViewModel, storing the model in mViewModel for getViewModel.
 */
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

  public FragmentTheBestForYouBinding(Object _bindingComponent, View _root,
      RecyclerView bottomList, RecyclerView topList) {
    // One local field slot is reserved, which the subclass uses for the model's isLoading
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.bottomList = bottomList;
    this.topList = topList;
  }

  public abstract void setViewModel(TheBestForYouViewModel viewModel);

  public TheBestForYouViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentTheBestForYouBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTheBestForYouBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.fragment_the_best_for_you, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTheBestForYouBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentTheBestForYouBinding bind(View view) {
    // bind casts the binding for a view already inflated from fragment_the_best_for_you.
    return (FragmentTheBestForYouBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.fragment_the_best_for_you);
  }
}
