package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.callelia.appatomopenpart.ui.vm.ViewingImageViewModel;

/**
 * Base binding for the image viewer with an image view and a pager. The model is set through
 * setViewingImageViewModel.
 */
public abstract class ViewingImageFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView imageView;

  public final ViewPager2 viewPager;

  public ViewingImageViewModel mViewingImageViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewingImageFragmentBinding(Object _bindingComponent, View _root,
      ImageView imageView, ViewPager2 viewPager) {
    // Passes 1 in the slot ItemImageBinding names _localFieldCount. The subclass observes one
    // field, id 0.
    super(1, _root, _bindingComponent);
    this.imageView = imageView;
    this.viewPager = viewPager;
  }

  public abstract void setViewingImageViewModel(ViewingImageViewModel viewingImageViewModel);
}
