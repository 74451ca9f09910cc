/*
 * Shows a payment history list and the receipt link flow for one tab. The fragment injects itself
 * from the app component, builds PaymentHistoryViewModel from the injected factory, and registers
 * its observers before asking the view model for initial data. Picking a date range in
 * RangeDateSelectorDialog sends the dates back through onDateRangeSelected, which stores them and
 * reloads the history. Tapping a payment row requests a receipt link, which then opens in a
 * browser through an ACTION_VIEW intent, or produces a toast or an alert.
 */
package ru.callelia.mobile.presentation.payment.history

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.core.ui.fingerprintadapter.ItemFingerprint
import ru.callelia.mobile.databinding.FragmentPaymentHistoryBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.entity.Transaction
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.payment.history.fingerprints.DateFingerprint
import ru.callelia.mobile.presentation.payment.history.fingerprints.PaymentFingerprint

class TabPaymentHistoryFragment : BaseFragment(), RangeDateSelectorDialog.DateSelectorListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the binding only between onCreateView and onDestroyView; outside that window
     * getBinding throws.
     */
    private var binding: FragmentPaymentHistoryBinding? = null

    private val component by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Lazy, so the factory is read on first use; viewModelFactory is injected in onAttach, and the
     * first use comes later in applyObservers.
     */
    val viewModel: PaymentHistoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentHistoryViewModel::class.java]
    }

    /**
     * No lock is used because the adapter is only touched from view setup and LiveData observers,
     * which run on the main thread. The row click casts its item to Transaction.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(
            listOf(
                DateFingerprint(),
                PaymentFingerprint { onShowTransactionCheck(it as Transaction) }
            )
        )
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so viewModelFactory is filled before any later lifecycle step
        // can reach the view model.
        component.injectTabPaymentHistoryFragment(this)
        super.onAttach(context)
    }

    override fun onDateRangeSelected(type: Int, startDate: String, endDate: String) {
        // 0 is the first RangeDateSelectorDialog.Type entry
        if (type == 0) {
            // Dates are applied before loading, so the view model has the new period when the
            // history request starts.
            viewModel.applyDates(startDate, endDate)
            viewModel.loadPaymentsHistory(startDate, endDate)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentPaymentHistoryBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are attached before initData so values emitted while loading initial data are
        // delivered to them.
        applyObservers()
        initViews()

        viewModel.initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep the destroyed view alive.
        binding = null
    }

    private fun initViews() {
        with(getBinding()) {
            tilDate.setEndIconOnClickListener {
                // Type 0 matches the check in onDateRangeSelected, and the fragment itself is
                // passed as the listener that receives the chosen range.
                val dateSelector = RangeDateSelectorDialog(
                    0, this@TabPaymentHistoryFragment
                )
                dateSelector.show(this@TabPaymentHistoryFragment.parentFragmentManager, "Range")
            }
            rvPayments.apply {
                // Turns off item animations when the list is replaced.
                itemAnimator = null
                adapter = this@TabPaymentHistoryFragment.adapter
            }
        }
    }

    private fun applyObservers() {
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            // A null event, or one already consumed, ends the handler, so each value is acted on
            // once.
            val value = it?.consume() ?: return@observe
            // Expects only LoadingState.Progress on this stream.
            val progress = value as LoadingState.Progress
            setProgressVisible(progress.loading)
        }
        viewModel.dataLiveData.observe(viewLifecycleOwner) {
            val value = it?.consume() ?: return@observe
            val failure = value as ErrorState.Failure
            showDialog("", failure.message, textPositiveButton = getString(R.string.alert_button_ok))
        }

        viewModel.uiStateLiveData.observe(this.viewLifecycleOwner) {
            val data = it?.consume() ?: return@observe
            when (data) {
                is PaymentHistoryViewModel.UiState.Data -> {
                    // A null or empty list hides the payments but keeps the date field visible, so
                    // another period can be chosen.
                    if (!data.items.isNullOrEmpty()) {
                        getBinding().tilDate.setVisible(true)
                        getBinding().rvPayments.setVisible(true)
                        // Submits a copy of the items instead of the view model's own list
                        // instance.
                        adapter.submitList(data.items.toList())
                    } else {
                        getBinding().rvPayments.setVisible(false)
                        getBinding().tilDate.setVisible(true)
                    }
                }
                is PaymentHistoryViewModel.UiState.Failure -> {
                    showAlert(title = "Ошибка")
                }
                is PaymentHistoryViewModel.UiState.Loading -> {
                    getBinding().progress.setVisible(data.loading)
                }
                is PaymentHistoryViewModel.UiState.DatePeriod -> {
                    getBinding().edPeriod.setText(data.period)
                }
            }
        }

        viewModel.linkStateLiveData.observe(viewLifecycleOwner) {
            val localData = it?.consume() ?: return@observe
            when (localData) {
                is PaymentHistoryViewModel.TransactionLink.Data -> {
                    // ActivityNotFoundException is thrown by startActivity when no installed app
                    // can open the link, and a long toast is shown instead.
                    try {
                        val webpage: Uri = Uri.parse(localData.link)
                        val intent = Intent(Intent.ACTION_VIEW, webpage)
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            requireContext(),
                            "Не найдено необходимое приложение. Установите браузер чтобы просмотреть квитанцию.",
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                }
                is PaymentHistoryViewModel.TransactionLink.Failure -> {
                    showAlert(title = "Ошибка", message = localData.error)
                }
            }
        }
    }

    private fun onShowTransactionCheck(transaction: Transaction) {
        // Only the check id is sent; the resulting link or error comes back through
        // linkStateLiveData.
        viewModel.loadLink(transaction.transactionCheckId)
    }

    fun getBinding(): FragmentPaymentHistoryBinding {
        // Fails with RuntimeException if called before onCreateView or after onDestroyView.
        return binding ?: throw RuntimeException("FragmentPaymentHistoryBinding == null")
    }

    companion object
}
