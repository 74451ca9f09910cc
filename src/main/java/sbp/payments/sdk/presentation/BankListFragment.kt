/*
 * Shows the bank list for the URL passed in arguments under URL, with search and a header picked
 * from that URL. The view model is built lazily from that URL, and the adapter's click handler
 * calls resolve on it inside the view model's scope. onViewCreated binds the adapter, restores the
 * last query, starts the state and event observers in lifecycleScope and then attaches the search
 * watcher. Arguments must hold a non-null URL string, or building the view model throws.
 */
package sbp.payments.sdk.presentation

import banks.ui.BankListAdapter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import bank.search.BankEventObserver
import bank.search.BankListViewModel
import bank.search.BankListViewModelFactory
import bank.search.BankStateObserver
import bank.search.SearchTextWatcher
import kotlinx.coroutines.launch
import api.request.isQrLink
import api.request.isSubLink
import sbp.payments.sdk.R

/**
 * Экран со списком банков и поиском по нему.
 */
class BankListFragment : Fragment(R.layout.sdk_bank_list) {

    /**
     * Lazy, because arguments are set with apply after construction and requireArguments would
     * fail during it.
     */
    val viewModel by lazy {
        ViewModelProvider(
            this,
            BankListViewModelFactory(
                url = requireArguments().getString(URL)!!
            )
        ).get(BankListViewModel::class.java)
    }

    val adapter = BankListAdapter(
        clickListener = { bank ->
            viewModel.viewModelScope.launch {
                viewModel.resolve(bank)
            }
        }
    )

    /**
     * Вызывается сразу после [onCreateView], когда иерархия View готова.
     * Используется для подготовки данных, подписки на ViewModel,
     * и настройки адаптера списка.
     *
     * @param view корневой View, созданный в [onCreateView]
     * @param savedInstanceState сохранённое состояние (если фрагмент пересоздаётся)
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Логика установки заголовков
        view.findViewById<TextView>(R.id.header)?.let { headerId ->
            val url = requireArguments().getString(URL)
            // If the URL matches both checks, the sub-link header wins because it is assigned
            // second; if neither matches, the layout's own text stays.
            if (url != null && url.isQrLink()) {
                headerId.text = getString(R.string.sbp_select_bank_qr)
            }
            if (url != null && url.isSubLink()) {
                headerId.text = getString(R.string.sbp_select_bank_existing_linking)
            }
        }

        view.findViewById<RecyclerView>(R.id.bank_recycler)?.adapter = adapter

        viewModel.queryFlow.value?.let {
            // Done before SearchTextWatcher is attached, so restoring the text does not reach the
            // watcher.
            view.findViewById<EditText>(R.id.search_field)?.setText(it)
        }

        // Separate launches let both observers run side by side; lifecycleScope cancels them when
        // the fragment is destroyed.
        lifecycleScope.launch {
            BankStateObserver(this@BankListFragment).observe()
        }

        // Наблюдаем за событиями ViewModel
        lifecycleScope.launch {
            BankEventObserver(this@BankListFragment).observe()
        }

        // Поиск
        view.findViewById<EditText>(R.id.search_field)?.addTextChangedListener(
            SearchTextWatcher(this)
        )
    }

    companion object {

        const val URL = "sbp.payments.sdk.presentation.url"

        const val TAG = "sbp.payments.sdk.presentation.BankListFragment"
    }
}
