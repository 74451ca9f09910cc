/*
 * Shows a list of meter counters where the user enters new readings, then validates and submits
 * them through CounterValueViewModel. The fragment injects its factory, builds the ViewModel and a
 * FingerprintAdapter lazily, and routes row callbacks from CounterValueFingerprint to ViewModel
 * calls. Three LiveData streams of one-shot events drive the screen: progress, failures, and UI
 * states that toggle views, refresh the list or open dialogs. Submitting is a chain: a tap
 * validates, a ValidationState that reports success submits, and average-check or base failures
 * can open dialogs whose buttons submit anyway. A payment bottom sheet expands or collapses its
 * contribution block and hands payment navigation to the host listener.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.hideKeyboard
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FragmentCounterValueBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.entity.CounterDataModel
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.counters.countersvalue.CounterValueViewModel.UiState
import kotlin.LazyThreadSafetyMode

class CounterValueView : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Resolved on first use, which happens in onAttach, when the fragment already has its host
     * activity.
     */
    private val componentLazy: Lazy<ApplicationComponent> =
        lazy { (requireActivity().application as App).component }
    /**
     * Created on first access from onViewCreated, after onAttach has injected viewModelFactory; it
     * is scoped to this fragment, so it outlives view recreation.
     */
    private val viewModelLazy: Lazy<CounterValueViewModel> =
        lazy {
            ViewModelProvider(this, viewModelFactory)
                .get(CounterValueViewModel::class.java)
        }
    private val viewModel get() = viewModelLazy.value

    /**
     * No locking is used because the adapter is first created on the main thread in onViewCreated;
     * later reads find it already built.
     */
    private val adapterLazy: Lazy<FingerprintAdapter> = lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(
            fingerprints = listOf(
                CounterValueFingerprint(
                    counterInfoClicked = ::onCounterInfoClicked,
                    submitStateUpdated = ::onAddCounterValuesSubmitViewStateUpdated,
                    newValueRegistered = ::onNewCounterValueRegistered,
                    removeLastRates = ::onRemoveLastRates,
                    saveCounterPosition = ::onSaveCounterPosition
                )
            )
        )
    }

    private val adapter: FingerprintAdapter get() = adapterLazy.value

    private var _binding: FragmentCounterValueBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * RuntimeException.
     */
    internal val binding get() = _binding ?: throw RuntimeException("FragmentCounterValueBinding == null")

    /**
     * Must be assigned by the host before the pay button is tapped, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var counterValueNavListener: CounterValueNavListener

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before anything can
        // build the ViewModel.
        componentLazy.value.injectCounterValueView(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCounterValueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The string stored under "extra_account_number" becomes the ViewModel's dateFilter, with
        // an empty string when the key is absent.
        viewModel.dateFilter = requireArguments().getString(
            "extra_account_number",
            ""
        )

        // With no item animator, rows rebound by ModifiedData updates are redrawn without change
        // animations.
        binding.rvCounterValues.itemAnimator = null
        binding.rvCounterValues.adapter = adapter
        val infoBottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetCountersInfo.infoLayout)
        val paymentDialogSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetPayment.bottomPrePaymentSheet)
        binding.bottomSheetPayment.btnPay.setSafeOnClickListener {
            counterValueNavListener.navigateToPayment()
        }
        // Tapping the header first shows the up arrow. If the contribution block is GONE it scales
        // to full height; otherwise it shows the down arrow and scales to zero.
        // PaymentsVisibilityTask runs at the start of each 100 ms animation, which starts on the
        // next frame without an explicit start().
        binding.bottomSheetPayment.layoutPaymentHeader.setSafeOnClickListener {
            binding.bottomSheetPayment.imvArrow.setImageResource(R.drawable.ic_arrow_up)
            if (binding.bottomSheetPayment.layoutContribution.visibility == View.GONE) {
                binding.bottomSheetPayment.layoutContribution.animate()
                    .scaleY(1F)
                    .withStartAction(PaymentsVisibilityTask(this, 0))
                    .setDuration(100)
            } else {
                binding.bottomSheetPayment.imvArrow.setImageResource(R.drawable.ic_arrow_down)
                binding.bottomSheetPayment.layoutContribution.animate()
                    .scaleY(0F)
                    .withStartAction(PaymentsVisibilityTask(this, 1))
                    .setDuration(100)
            }
        }
        // Observers are registered before any load starts, so the first progress and data events
        // reach a live view.
        observeStateLiveData()
        observeErrorState()
        observeUiState()

        binding.submit.setSafeOnClickListener {
            binding.root.hideKeyboard()
            // Only validation runs here; the actual submit happens when a successful
            // ValidationState comes back. currentList is read inside the coroutine, at the moment
            // it runs.
            viewModel.scope.launch { viewModel.ratesValidation(adapter.currentList as List<CounterDataModel>) }
        }
        binding.reloadCountersView.setSafeOnClickListener {
            binding.root.hideKeyboard()
            // The loading flag keeps a reload tap from starting a second request while one is
            // already running.
            if (!viewModel.loading) viewModel.getCounters()
        }
        // initData is launched and not awaited, so getCounters on the next line may start before
        // it finishes. The loading guard skips a new request if the retained ViewModel is still
        // loading, for example after the view is recreated.
        viewModel.scope.launch { viewModel.initData() }
        if (!viewModel.loading) viewModel.getCounters()
    }

    private fun observeStateLiveData() {
        // Each event is handled once: consume() yielding null means nothing runs, so a replayed
        // value after rotation does not re-show progress.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { stateEvent ->
            stateEvent?.consume()?.let {
                when (it) {
                    is LoadingState.Progress -> setProgressVisible(it.loading)
                    else -> {}
                }
            }
        }
    }

    private fun observeErrorState() {
        // Only ErrorState.Failure is acted on; any other payload is ignored.
        viewModel.dataLiveData.observe(viewLifecycleOwner) { dataEvent ->
            dataEvent?.consume()?.let {
                when (it) {
                    is ErrorState.Failure -> showMessage(
                        it.code,
                        it.message
                    )
                    else -> {}
                }
            }
        }
    }

    private fun observeUiState() {
        // Every state arrives as a single-use event, so dialogs and toasts are not shown again
        // when the observer re-attaches.
        viewModel.uiStateLiveData.observe(viewLifecycleOwner) { uiStateEvent ->
            uiStateEvent?.consume()?.let {
                when (it) {
                    is UiState.Account -> {
                        binding.accountName.text = it.name
                    }

                    is UiState.Success -> {
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_LONG).show()
                    }

                    is UiState.Data -> {
                        // A non-empty list shows the rows, submit button and account switcher and
                        // hides the empty and auto-counter views. An empty list hides all of those
                        // and shows only emptyCountersError.
                        if (it.counters.isNotEmpty()) {
                            binding.autoCountersView.setVisible(false)
                            binding.layoutErrorEmptyCounters.setVisible(false)
                            binding.emptyCountersError.setVisible(false)
                            binding.submit.setVisible(true)
                            binding.layoutChangeAccount.setVisible(true)
                            binding.tvRatesLabel.setVisible(true)
                            binding.rvCounterValues.setVisible(true)
                            // toList() hands the adapter its own copy, so later changes to the
                            // state's collection cannot alter the list it is showing.
                            adapter.submitList(it.counters.toList())
                        } else {
                            binding.layoutChangeAccount.setVisible(false)
                            binding.autoCountersView.setVisible(false)
                            binding.submit.setVisible(false)
                            binding.tvRatesLabel.setVisible(false)
                            binding.rvCounterValues.setVisible(false)
                            binding.layoutErrorEmptyCounters.setVisible(false)
                            binding.emptyCountersError.setVisible(true)
                        }
                    }

                    is UiState.AvgCounterRatesError -> {
                        // Confirming calls submitSkipAvgLaunchBlock, which sends the readings past
                        // the average-rate check.
                        showAlert(
                            title = null,
                            positiveButtonListener = {
                                viewModel.scope.launch { viewModel.submitSkipAvgLaunchBlock() }
                            }
                        )
                    }

                    is UiState.CheckAvgFailedResult -> {
                        // Offers the same bypass as the alert above, with a close button that
                        // simply dismisses the dialog.
                        showDialog(
                            message = it.message,
                            showNegativeButton = true,
                            textNegativeButton = getString(R.string.text_close_snack),
                            textPositiveButton = "Отправить",
                            positiveButtonListener = {
                                viewModel.scope.launch { viewModel.submitSkipAvgLaunchBlock() }
                            }
                        )

                    }

                    is UiState.CountersBaseFailure -> {
                        // When needToSubmit is true, confirming submits the adapter's current
                        // list; otherwise the dialog is only an acknowledgement.
                        if (it.needToSubmit) {
                            showDialog(
                                message = it.message,
                                textPositiveButton = "Отправить",
                                positiveButtonListener = {
                                    viewModel.submit(adapter.currentList as List<CounterDataModel>)
                                }
                            )
                        } else {
                            showDialog(
                                message = it.message,
                                textPositiveButton = getString(R.string.all_ok)
                            )
                        }
                    }


                    is UiState.ModifiedData -> {
                        adapter.submitList(it.counters.toList())
                        // After the new list is handed over, every row is asked to rebind: with 3
                        // counters, positions 0, 1 and 2 are refreshed even if items compare as
                        // unchanged.
                        adapter.notifyItemRangeChanged(0, it.counters.size)
                    }

                    // Only the auto-counters view stays visible; the entry list and submit
                    // controls are hidden.
                    UiState.OnlyAutoCountersData -> {
                        binding.submit.setVisible(false)
                        binding.layoutChangeAccount.setVisible(false)
                        binding.tvRatesLabel.setVisible(false)
                        binding.rvCounterValues.setVisible(false)
                        binding.autoCountersView.setVisible(true)
                    }

                    is UiState.SubmitNewCounterValue -> {
                        // Only a failed period check produces feedback: an alert whose text
                        // includes the allowed date range from fromDateStr to toDateStr.
                        if (!it.periodSuccess) {
                            showAlert(
                                message = getString(
                                    R.string.enter_counters_debt_period_fault,
                                    it.fromDateStr,
                                    it.toDateStr
                                )
                            )
                        }
                    }

                    is UiState.ValidationState -> {
                        // This closes the submit-tap chain; a failed validation leaves reporting
                        // to other states.
                        if (it.validationSuccess) viewModel.submit(adapter.currentList as List<CounterDataModel>)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun onCounterInfoClicked(counter: CounterDataModel) {
        //not supports
    }

    /**
     * The row fingerprint decides when the entered values allow submitting and toggles the button
     * here.
     */
    private fun onAddCounterValuesSubmitViewStateUpdated(enable: Boolean) {
        binding.submit.isEnabled = enable
    }

    /**
     * Only the old value, new value and counter id reach the ViewModel.
     */
    private fun onNewCounterValueRegistered(
        oldValueRate: String,
        newValueRate: String,
        counterUid: String,
        localTariffId: String,
        lastVerificationDate: String
    ) {
        viewModel.addNewCounterValue(oldValueRate, newValueRate, counterUid)
    }

    /**
     * Deletion happens only after the user confirms in the dialog, and runs in the ViewModel's
     * scope so it is not tied to the view.
     */
    private fun onRemoveLastRates(valueRateUid: String, counterUid: String) {
        binding.root.hideKeyboard()
        showDialog(
            title = getString(R.string.value_rate_delete_title),
            message = getString(R.string.value_rate_sure_delete),
            showNegativeButton = true,
            textNegativeButton = getString(R.string.text_close_snack),
            textPositiveButton = getString(R.string.all_discard),
            positiveButtonListener = {
                viewModel.scope.launch { viewModel.removeCountersValues(counterUid, valueRateUid) }
            })
    }

    private fun onSaveCounterPosition(position: Int) {
        viewModel.saveCounterPosition(position)
    }

    /**
     * The adapter is detached before the binding is cleared. The order matters because binding
     * throws once _binding is null. Detaching also stops the adapter, which lives as long as the
     * fragment, from holding the destroyed RecyclerView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvCounterValues.adapter = null
        _binding = null
    }

    /**
     * Implemented by the host so this fragment can ask for navigation to payment without knowing
     * the destination.
     */
    interface CounterValueNavListener {
        fun navigateToPayment()
    }

    companion object
}
