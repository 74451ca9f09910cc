/*
 * Adapts the data binding text-change callback to a listener with no arguments, dropping the text,
 * start, before and count values that the adapter passes in.
 */
package ru.callelia.appatomopenpart.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
  public interface Listener {
    void onChanged();
  }

  public final Listener mListener;

  public OnTextChanged(Listener listener) {
    this.mListener = listener;
  }

  @Override
  public final void onTextChanged(java.lang.CharSequence callbackArg0, int callbackArg1,
      int callbackArg2, int callbackArg3) {
    mListener.onChanged();
  }
}
