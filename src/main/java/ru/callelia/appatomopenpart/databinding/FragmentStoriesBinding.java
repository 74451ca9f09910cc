/*
 * Declares the typed binding for fragment_stories, holding the story image, the progress indicator
 * row, the ViewPager2 of stories and the current StoriesViewModel. inflate and bind go through
 * ViewDataBinding with the default component, and the subclass's setViewModel fills mViewModel for
 * getViewModel.
 */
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

  public FragmentStoriesBinding(Object _bindingComponent, View _root,
      ImageView storyImage, LinearLayout progressIndicators, ViewPager2 storyPager) {
    // No local field slots are reserved; this layout binds no LiveData.
    super(_bindingComponent, _root, 0);
    this.storyImage = storyImage;
    this.progressIndicators = progressIndicators;
    this.storyPager = storyPager;
  }

  public abstract void setViewModel(StoriesViewModel viewModel);

  public StoriesViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentStoriesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentStoriesBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.fragment_stories, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStoriesBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static FragmentStoriesBinding bind(View view) {
    // bind expects a view already inflated from fragment_stories and casts the result to this
    // type.
    return (FragmentStoriesBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.fragment_stories);
  }
}
