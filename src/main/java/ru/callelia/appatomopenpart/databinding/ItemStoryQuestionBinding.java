package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.ui.vm.ItemQuestionViewModel;
import ru.callelia.appatomopenpart.ui.vm.ItemStoriesViewModel;

/**
 * Base binding for a story question with one text input. Both model fields start null and are set
 * later.
 */
public abstract class ItemStoryQuestionBinding extends ViewDataBinding {
  public final EditText editText;

  public ItemQuestionViewModel mItemQuestionViewModel;

  public ItemStoriesViewModel mItemStoriesViewModel;

  public ItemStoryQuestionBinding(Object _bindingComponent, View _root, EditText editText) {
    super(3, _root, _bindingComponent);
    this.editText = editText;
  }
}
