/*
 * Abstract binding for the viewing_image_fragment layout: an image view and a ViewPager2, plus the
 * viewing-image view model, held in a field with a public getter and an abstract setter. Static
 * inflate and bind factories go through ViewDataBinding with the default component.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ru.callelia.appatomopenpart.ui.vm.ViewingImageViewModel;

public abstract class ViewingImageFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView imageView;

  public final ViewPager2 viewPager;

  public ViewingImageViewModel mViewingImageViewModel;

  static {
    // Assigned in a static block rather than inline, so DEFAULT_VALUE is not a compile-time
    // constant, and other classes read it at run time instead of inlining it.
    DEFAULT_VALUE = 0;
  }

  public ViewingImageFragmentBinding(Object _bindingComponent, View _root,
      ImageView imageView, ViewPager2 viewPager) {
    // One local field slot; the implementation uses slot 0 for the counter-text live data.
    super(_bindingComponent, _root, 1);
    this.imageView = imageView;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewingImageViewModel(ViewingImageViewModel viewingImageViewModel);

  public ViewingImageViewModel getViewingImageViewModel() {
    // Returns whatever was last set, or null before any set.
    return mViewingImageViewModel;
  }

  public static ViewingImageFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewingImageFragmentBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.viewing_image_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewingImageFragmentBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewingImageFragmentBinding bind(View view) {
    return (ViewingImageFragmentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.viewing_image_fragment);
  }
}
