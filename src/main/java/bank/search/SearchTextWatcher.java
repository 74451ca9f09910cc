package bank.search;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import sbp.payments.sdk.presentation.BankListFragment;

public final class SearchTextWatcher implements TextWatcher {

    public final BankListFragment fragment;

    public SearchTextWatcher(BankListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Every edit launches a new coroutine in the view model's scope. Earlier launches are not
     * cancelled here, and a null Editable becomes a null query.
     */
    @Override
    public void afterTextChanged(Editable s) {
        int i = BankListFragment.c;
        BankListViewModel viewModel = fragment.t();
        String query = s != null ? s.toString() : null;
        // The mask 3 marks the two null arguments as defaulted, so the default context and start
        // mode apply.
        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new QueryEmitter(viewModel, query, null), 3);
    }
}
