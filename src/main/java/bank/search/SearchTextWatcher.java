/*
 * Forwards each edit of a search field to the bank list view model. After every text change it
 * launches a coroutine in the view model's scope, and that coroutine emits the current text
 * through a QueryEmitter.
 */
package bank.search;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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

    @Override
    public void afterTextChanged(Editable s) {
        // Each change starts its own coroutine, and all of them are cancelled along with the view
        // model's scope.
        BankListViewModel viewModel = fragment.getViewModel();
        // A null Editable becomes a null query.
        String query = s != null ? s.toString() : null;
        // The default context and start mode apply.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> new QueryEmitter(viewModel, query).emit(continuation));
    }
}
