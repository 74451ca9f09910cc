/*
 * Renders each bank list emitted by a flow into a BankListFragment. A null list shows the progress
 * bar, and an empty list shows the empty view. Every list, including null, is then passed to the
 * fragment's adapter.
 */
package bank.search;

import android.view.View;
import android.widget.ProgressBar;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sbp.payments.sdk.R;
import sbp.payments.sdk.presentation.BankListFragment;

public final class BankListCollector<T> implements FlowCollector {
    public final BankListFragment fragment;

    public BankListCollector(BankListFragment bankListFragment) {
        this.fragment = bankListFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Unchecked cast: a value that is not a List throws ClassCastException before any view
        // changes.
        List list = (List) value;
        // getView is null once the fragment's view is gone. Each view update is then skipped, but
        // the list is still handed to the adapter (submitList).
        View rootView = fragment.getView();
        View emptyView = null;
        ProgressBar progressBar = rootView != null ? rootView.findViewById(R.id.bank_list_progress) : null;
        if (progressBar != null) {
            // null gives VISIBLE; an empty or non-empty list gives GONE.
            progressBar.setVisibility(list == null ? View.VISIBLE : View.GONE);
        }
        View currentRootView = fragment.getView();
        if (currentRootView != null) {
            emptyView = currentRootView.findViewById(R.id.bank_list_empty);
        }
        if (emptyView != null) {
            // Shown only for a non-null empty list; null and non-empty lists hide it.
            emptyView.setVisibility((list != null && list.isEmpty()) ? View.VISIBLE : View.GONE);
        }
        fragment.getAdapter().submitList(list);
        // Returns without suspending.
        return Unit.INSTANCE;
    }
}
