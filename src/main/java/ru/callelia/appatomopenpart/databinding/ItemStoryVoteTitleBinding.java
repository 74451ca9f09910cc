/*
 * Abstract binding for the item_vote_title layout: holds the vote-title view model and offers
 * static inflate and bind factories through ViewDataBinding.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.ui.vm.ItemVoteTitleViewModel;

public abstract class ItemStoryVoteTitleBinding extends ViewDataBinding {
  public ItemVoteTitleViewModel mItemVoteTitleViewModel;

  /**
   * Takes the local field count from the caller; the implementation passes 0.
   */
  public ItemStoryVoteTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemStoryVoteTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.item_vote_title, whose name differs from the class name.
    return ViewDataBinding.<ItemStoryVoteTitleBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.item_vote_title, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemStoryVoteTitleBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStoryVoteTitleBinding bind(View view) {
    return (ItemStoryVoteTitleBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.item_vote_title);
  }
}
