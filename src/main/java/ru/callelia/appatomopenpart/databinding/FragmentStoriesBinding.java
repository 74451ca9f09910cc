package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.callelia.appatomopenpart.ui.vm.StoriesViewModel;

public abstract class FragmentStoriesBinding extends ViewDataBinding {
  public static final int NONE;

  public final ImageView storyImage;

  public final LinearLayout progressIndicators;

  public final ViewPager2 storyPager;

  public StoriesViewModel mViewModel;

  static {
    NONE = 0;
  }

  /**
   * Passes 0 observed slots. The implementation takes progressIndicators from slot 3 and
   * storyPager from slot 2, so argument order differs from slot order.
   */
  public FragmentStoriesBinding(Object _bindingComponent, View _root,
      ImageView storyImage, LinearLayout progressIndicators, ViewPager2 storyPager) {
    super(0, _root, _bindingComponent);
    this.storyImage = storyImage;
    this.progressIndicators = progressIndicators;
    this.storyPager = storyPager;
  }

  public abstract void setViewModel(StoriesViewModel viewModel);
}
