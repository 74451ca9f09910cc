package bank.search;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import sbp.payments.sdk.presentation.BankListFragment;

/**
 * Renders each emitted bank list into the fragment. A null list means loading, and an empty list
 * means no results.
 */
public final class BankListCollector<T> implements FlowCollector {
    public final BankListFragment fragment;

    public BankListCollector(BankListFragment bankListFragment) {
        this.fragment = bankListFragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List list = (List) value;
        BankListFragment bankListFragment = this.fragment;
        // getView is null once the fragment's view is gone. Each view update is then skipped, but
        // the list is still handed to b.x.
        View rootView = bankListFragment.getView();
        View emptyView = null;
        ProgressBar progressBar = rootView != null ? (ProgressBar) rootView.findViewById(2131362574) : null;
        if (progressBar != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the progress bar shows only while the list
            // is null.
            progressBar.setVisibility(list == null ? 0 : 8);
        }
        View currentRootView = bankListFragment.getView();
        if (currentRootView != null) {
            emptyView = (TextView) currentRootView.findViewById(2131362502);
        }
        if (emptyView != null) {
            // The empty-state text shows only for a non-null empty list, so it never appears
            // together with the progress bar.
            emptyView.setVisibility((list != null && list.isEmpty()) ? 0 : 8);
        }
        bankListFragment.getAdapter().submitList(list);
        return Unit.INSTANCE;
    }
}
