/*
 * Declares the hooks a list adapter delegates to: key and position mapping, holder creation and
 * binding with payloads, and attach, detach and recycle events.
 */
package app.payment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ListAdapterCallbacks {
    Integer keyToPosition(Object obj);

    boolean hasPendingPayload(int position, List payloads);

    void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads);

    ViewBindingDelegateAdapter.ViewBindingHolder createItemTouchHelper(RecyclerView parent);

    void onViewAttachedToWindow(RecyclerView.ViewHolder holder);

    void onViewDetached(RecyclerView.ViewHolder holder);

    void onViewRecycled(RecyclerView.ViewHolder holder);

    Object positionToKey(Object position);
}
