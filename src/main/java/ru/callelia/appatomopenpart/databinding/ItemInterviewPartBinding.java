package ru.callelia.appatomopenpart.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.callelia.appatomopenpart.ui.vm.ItemInterviewPartViewModel;

/**
 * Base binding for one interview text line. The text view is fixed and the model field is set
 * after construction.
 */
public abstract class ItemInterviewPartBinding extends ViewDataBinding {
  public final TextView textView;

  public ItemInterviewPartViewModel mItemInterviewPartViewModel;

  public ItemInterviewPartBinding(Object _bindingComponent, View _root, TextView textView) {
    super(0, _root, _bindingComponent);
    this.textView = textView;
  }
}
