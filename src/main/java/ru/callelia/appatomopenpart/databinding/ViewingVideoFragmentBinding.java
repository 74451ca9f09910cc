package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import ru.callelia.appatomopenpart.ui.vm.ViewingVideoViewModel;

/**
 * Base binding for the video viewer with one player view. The model is set through
 * setViewingVideoViewModel.
 */
public abstract class ViewingVideoFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public ViewingVideoViewModel mViewingVideoViewModel;

  public final PlayerView playerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ViewingVideoFragmentBinding(Object _bindingComponent, View _root, PlayerView playerView) {
    super(1, _root, _bindingComponent);
    this.playerView = playerView;
  }

  public abstract void setViewingVideoViewModel(ViewingVideoViewModel viewingVideoViewModel);
}
