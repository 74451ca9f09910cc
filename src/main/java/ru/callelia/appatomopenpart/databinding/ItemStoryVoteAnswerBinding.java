/*
 * Abstract binding for a vote-answer item: one MaterialButton plus fields for the answer view
 * model and an item-stories view model, with static inflate and bind factories through
 * ViewDataBinding.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.callelia.appatomopenpart.ui.vm.ItemStoriesViewModel;
import ru.callelia.appatomopenpart.ui.vm.ItemVoteAnswerViewModel;

public abstract class ItemStoryVoteAnswerBinding extends ViewDataBinding {
  public final MaterialButton button;

  public ItemVoteAnswerViewModel mItemVoteAnswerViewModel;

  public ItemStoriesViewModel mItemStoriesViewModel;

  public ItemStoryVoteAnswerBinding(Object _bindingComponent, View _root,
      MaterialButton button) {
    // Reserves one local field slot for an observable the implementation may track.
    super(_bindingComponent, _root, 1);
    this.button = button;
  }

  public static ItemStoryVoteAnswerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.item_vote_answer, whose name differs from the class name.
    return ViewDataBinding.<ItemStoryVoteAnswerBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.item_vote_answer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemStoryVoteAnswerBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStoryVoteAnswerBinding bind(View view) {
    // The view is matched against item_vote_answer.
    return (ItemStoryVoteAnswerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.item_vote_answer);
  }
}
