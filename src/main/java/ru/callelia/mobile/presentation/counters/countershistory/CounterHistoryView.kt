/*
 * Shows the meter-reading history of one account as a Fragment: a selector row of counters and,
 * below it, a list of readings for a chosen date period. onViewCreated puts the account number
 * from the arguments into the ViewModel, attaches the two adapters, subscribes to one-shot UiState
 * events, then asks the ViewModel to initialise and load counters. Picking a counter row and
 * picking a period in RangeDateSelectorDialog both call back into the ViewModel, which answers
 * only through uiStateView. The binding exists only between onCreateView and onDestroyView.
 */
package ru.callelia.mobile.presentation.counters.countershistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.callelia.mobile.App
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FragmentCounterHistoryBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.entity.CounterData
import ru.callelia.mobile.domain.ext.parseDateToNow
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.counters.countershistory.CounterHistoryViewModel.UiState
import ru.callelia.mobile.presentation.payment.history.RangeDateSelectorDialog
import ru.callelia.mobile.presentation.payment.history.fingerprints.DateFingerprint

class CounterHistoryView: BaseFragment(), RangeDateSelectorDialog.DateSelectorListener {
    private var binding: FragmentCounterHistoryBinding? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component by lazy {
        (requireActivity().application as App).component
    }
    /**
     * viewModelFactory is lateinit and is set in onAttach, so this must not be read before the
     * fragment is attached, or it throws UninitializedPropertyAccessException.
     */
    private val viewModel: CounterHistoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CounterHistoryViewModel::class.java]
    }

    /**
     * NONE skips locking, so both adapters must first be touched from one thread, as the
     * main-thread callbacks here do.
     */
    val ratesAdapter  by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(listOf(DateFingerprint(), CounterRateFingerprint()))
    }

    private val counterSelectorAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(listOf(
            CounterSelectorFingerprint{
                onCounterSelected(it)
            },
        ))
    }

    /**
     * Throws outside the onCreateView–onDestroyView window, where binding is null.
     */
    private fun requireBinding(): FragmentCounterHistoryBinding =
        binding ?: throw RuntimeException("FragmentCounterHistoryBinding == null")

    /**
     * A switch happens only when some counter is already selected, the tapped one has a different
     * id, and at least one of the two selected dates is set; otherwise the tap is ignored.
     */
    private fun onCounterSelected(counterData: CounterData) {
        val selectedCounter = viewModel.selectedCounter ?: return
        if ((selectedCounter.id ==
                    counterData.id)) {
            return
        }
        val currentDates = viewModel.selectedDates
        if (currentDates.first == null &&
            currentDates.second == null) {
            return
        }
        viewModel.switchCounter(counterData)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is ready before anything later
        // touches the lazy viewModel.
        component.injectCounterHistoryView(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCounterHistoryBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get Extras
        val args = requireArguments()
        // A missing key gives an empty filter string, not null.
        viewModel.filterQuery =
            args.getString("extra_account_number", "")


        with(requireBinding()) {
            rvCounters.adapter = counterSelectorAdapter
            rvCounterRates.adapter = ratesAdapter
        }
        // consume() can yield null, and such an event is skipped, so each state is handled at most
        // once.
        viewModel.uiStateView.observe(viewLifecycleOwner){ eventState ->
            eventState?.consume()?.let{ uiState ->
                when (uiState) {
                    is UiState.Progress -> {
                        requireBinding().rvCounterRates.setVisible(!uiState.loading)
                        requireBinding().ratesProgressView.setVisible(uiState.loading)
                    }
                    is UiState.RatesError -> {
                        requireBinding().rvCounterRates.setVisible(false)
                        showAlert(message = uiState.message)
                    }
                    is UiState.DatePeriod -> {
                        requireBinding().datePeriod.editText?.setText(uiState.period)
                    }
                    is UiState.Counters -> {
                        val counters = uiState.selectableCounterItems
                        // An empty list hides the whole scroll area and shows emptyCountersError
                        // instead of an empty selector.
                        if (counters.isEmpty()) {
                            requireBinding().rootScrollView.setVisible(false)
                            requireBinding().rvCounters.setVisible(false)
                            requireBinding().emptyCountersError.setVisible(true)
                        } else {
                            requireBinding().rootScrollView.setVisible(true)
                            requireBinding().rvCounters.setVisible(true)
                            requireBinding().emptyCountersError.setVisible(false)
                            counterSelectorAdapter.submitList(counters.toList())
                        }

                    }
                    is UiState.Rates -> {
                        val rates = uiState.historyRates
                        // Empty rates only hide the list; the previous adapter contents are kept,
                        // not cleared.
                        if (rates.isEmpty()) {
                            requireBinding().rvCounterRates.setVisible(false)
                        } else {
                            requireBinding().rvCounterRates.setVisible(true)
                            ratesAdapter.submitList(rates.toList())
                        }
                    }
                    is UiState.AccountName -> {
                        requireBinding().accountName.text = uiState.name
                    }
                    is UiState.CountersSelector -> {
                        val itemsState = uiState.items
                        counterSelectorAdapter.submitList(itemsState)
                        // Rebinds rows 0 to size-1 so every row redraws its selected or unselected
                        // look.
                        counterSelectorAdapter.notifyItemRangeChanged(0,
                            itemsState.size
                        )
                    }
                }
            }
        }
        with(requireBinding()){
            datePeriod.setEndIconOnClickListener {
                showDateRangerSelector(viewModel.fromInitialDate, viewModel.toInitialDate)
            }
        }
        with(viewModel){
            // initData runs first; fromInitialDate and toInitialDate are read only after it
            // returns.
            initData()
            getCounters(fromInitialDate, toInitialDate)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are fragment fields that outlive the view, so they are detached before the
        // binding is dropped.
        requireBinding().rvCounters.adapter = null
        requireBinding().rvCounterRates.adapter = null
        binding = null
    }

    /**
     * Opens the period dialog as type 0, the type onDateRangeSelected handles. The dialog takes
     * no initial dates, so fromDate and toDate are not passed on.
     */
    private fun showDateRangerSelector(fromDate: String, toDate: String) {
        RangeDateSelectorDialog(0, this).show(parentFragmentManager, "Range")
    }

    companion object {
    }

    /**
     * Other dialog types are ignored. applyDates gets the raw strings, while the history load gets
     * parseDateToNow results; any exception from these steps is printed and swallowed, so the
     * screen keeps its old state.
     */
    override fun onDateRangeSelected(type: Int, startDate: String, endDate: String) {
        try {
            // type is an ordinal of RangeDateSelectorDialog.Type
            if (type == 0) {
                viewModel.applyDates(startDate, endDate)
                val formattedFromDate = startDate.parseDateToNow()
                val formattedEndDate = endDate.parseDateToNow()
                viewModel.loadCounterHistory(formattedFromDate, formattedEndDate)
            }
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }
}
