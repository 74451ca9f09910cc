package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.callelia.appatomopenpart.ui.vm.ItemStoriesViewModel;
import ru.callelia.appatomopenpart.ui.vm.ItemVoteAnswerViewModel;

/**
 * Base binding for one vote answer button. The button is fixed, and both models start null until
 * assigned.
 */
public abstract class ItemStoryVoteAnswerBinding extends ViewDataBinding {
  public final MaterialButton button;

  public ItemVoteAnswerViewModel mItemVoteAnswerViewModel;

  public ItemStoriesViewModel mItemStoriesViewModel;

  public ItemStoryVoteAnswerBinding(Object _bindingComponent, View _root,
      MaterialButton button) {
    super(1, _root, _bindingComponent);
    this.button = button;
  }
}
