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
    // Passes 0 observed slots; the implementation binds no LiveData and its r always returns
    // false.
    super(0, _root, _bindingComponent);
    this.sliderImage = sliderImage;
  }

  public abstract void setViewModel(SliderStoriesViewModel viewModel);
}
