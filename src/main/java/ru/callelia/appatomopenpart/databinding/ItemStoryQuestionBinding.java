/*
 * Abstract binding for a question item: one EditText plus fields for a question view model and an
 * item-stories view model, with static inflate and bind factories through ViewDataBinding.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.ui.vm.ItemQuestionViewModel;
import ru.callelia.appatomopenpart.ui.vm.ItemStoriesViewModel;

public abstract class ItemStoryQuestionBinding extends ViewDataBinding {
  public final EditText editText;

  public ItemQuestionViewModel mItemQuestionViewModel;

  public ItemStoriesViewModel mItemStoriesViewModel;

  public ItemStoryQuestionBinding(Object _bindingComponent, View _root, EditText editText) {
    // Reserves 3 local field slots for observables the implementation may track.
    super(_bindingComponent, _root, 3);
    this.editText = editText;
  }

  public static ItemStoryQuestionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.item_question, whose name differs from the class name.
    return ViewDataBinding.<ItemStoryQuestionBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.item_question, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemStoryQuestionBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemStoryQuestionBinding bind(View view) {
    // Views passed to bind are matched against item_question, not a layout named after this class.
    return (ItemStoryQuestionBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.item_question);
  }
}
