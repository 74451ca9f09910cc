/*
 * Adapts Android's View.OnClickListener to a callback that takes an int: each instance holds one
 * listener and a fixed source id, and every click forwards that id to the listener.
 */
package ru.callelia.appatomopenpart.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
  public interface Listener {
    void onClick(int id);
  }

  public final Listener mListener;

  public final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public final void onClick(View callbackArg0) {
    mListener.onClick(mSourceId);
  }
}
