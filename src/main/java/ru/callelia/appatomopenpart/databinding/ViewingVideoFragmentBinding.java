/*
 * Abstract binding for the viewing_video_fragment layout: an ExoPlayer PlayerView plus the
 * viewing-video view model, held in a field with a public getter and an abstract setter. Static
 * inflate and bind factories delegate to ViewDataBinding with the default binding component.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.callelia.appatomopenpart.ui.vm.ViewingVideoViewModel;

public abstract class ViewingVideoFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public ViewingVideoViewModel mViewingVideoViewModel;

  public final PlayerView playerView;

  static {
    // Assigned in a static block, so DEFAULT_VALUE is not a compile-time constant and is read at
    // run time by other classes.
    DEFAULT_VALUE = 0;
  }

  public ViewingVideoFragmentBinding(Object _bindingComponent, View _root, PlayerView playerView) {
    // Reserves one local field slot for an observable the implementation may track.
    super(_bindingComponent, _root, 1);
    this.playerView = playerView;
  }

  /**
   * An implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewingVideoViewModel(ViewingVideoViewModel viewingVideoViewModel);

  public ViewingVideoViewModel getViewingVideoViewModel() {
    // Returns the last model set, or null before any set.
    return mViewingVideoViewModel;
  }

  public static ViewingVideoFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewingVideoFragmentBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.viewing_video_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewingVideoFragmentBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ViewingVideoFragmentBinding bind(View view) {
    return (ViewingVideoFragmentBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.viewing_video_fragment);
  }
}
