/*
 * Declares the typed binding for fragment_slider_stories, exposing the slider ImageView and the
 * current SliderStoriesViewModel, with inflate and bind factories using the default binding
 * component. The subclass implements setViewModel and stores the model in mViewModel for
 * getViewModel.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.customViews.SliderRecyclerView;
import ru.callelia.appatomopenpart.ui.vm.SliderStoriesViewModel;

public abstract class FragmentSliderStoriesBinding extends ViewDataBinding {
  public static final int NONE;

  public final ImageView sliderImage;

  public SliderStoriesViewModel mViewModel;

  static {
    NONE = 0;
  }

  public FragmentSliderStoriesBinding(Object _bindingComponent, View _root,
      ImageView sliderImage, SliderRecyclerView swipeView) {
    // Zero local field slots are reserved: this layout observes no LiveData, and the subclass's
    // onFieldChange has nothing to handle.
    super(_bindingComponent, _root, 0);
    this.sliderImage = sliderImage;
  }

  public abstract void setViewModel(SliderStoriesViewModel viewModel);

  public SliderStoriesViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentSliderStoriesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSliderStoriesBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.fragment_slider_stories, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSliderStoriesBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the three-argument form is needed to inflate
    // against a container.
    return inflate(inflater, null, false);
  }

  public static FragmentSliderStoriesBinding bind(View view) {
    return (FragmentSliderStoriesBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.fragment_slider_stories);
  }
}
