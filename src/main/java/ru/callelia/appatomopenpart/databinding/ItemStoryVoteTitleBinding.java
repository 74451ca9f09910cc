package ru.callelia.appatomopenpart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.ui.vm.ItemVoteTitleViewModel;

/**
 * Base for the vote title binding. The model field stays null until the subclass assigns it.
 */
public abstract class ItemStoryVoteTitleBinding extends ViewDataBinding {
  public ItemVoteTitleViewModel mItemVoteTitleViewModel;

  public ItemStoryVoteTitleBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
