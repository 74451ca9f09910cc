/*
 * Abstract binding for the item_interview_part layout: one text view plus the view model its
 * implementation reads, with static inflate and bind factories through ViewDataBinding and the
 * default component.
 */
package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.ui.vm.ItemInterviewPartViewModel;

public abstract class ItemInterviewPartBinding extends ViewDataBinding {
  public final TextView textView;

  /**
   * Set by setVariable for variable id 3 in the implementation, then read in executeBindings.
   */
  public ItemInterviewPartViewModel mItemInterviewPartViewModel;

  public ItemInterviewPartBinding(Object _bindingComponent, View _root, TextView textView) {
    // Zero local fields: the implementation reads the model directly and observes nothing.
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  public static ItemInterviewPartBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemInterviewPartBinding>inflateInternal(inflater, ru.callelia.appatomopenpart.R.layout.item_interview_part, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemInterviewPartBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemInterviewPartBinding bind(View view) {
    return (ItemInterviewPartBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, ru.callelia.appatomopenpart.R.layout.item_interview_part);
  }
}
