/*
 * Lets the user choose how invoices are delivered (email or in the app), pick an archived receipt
 * period, and open report links in a browser. Clicks set flags on ReceiptViewModel and push
 * UiState events into it, while three observers of the view model's LiveData sources drive the
 * progress indicator, two bottom sheets, the selector icons, browser launches and dialogs. Each
 * observer unwraps its Event with consume and ignores a null result. onViewCreated must set
 * accountNumber on the view model before it calls obtainInvoiceStatus, which it does as its last
 * step.
 */
package ru.callelia.mobile.presentation.ereceipt

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.databinding.FragmentReceiptBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.ext.reformatIsoDate
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.agreement.ToolbarClickListener
import ru.callelia.mobile.presentation.documents.DatePickerConfirmListener
import ru.callelia.mobile.presentation.documents.DialogButtonListener
import ru.callelia.mobile.presentation.ereceipt.ReceiptViewModel.ReportState
import ru.callelia.mobile.presentation.ereceipt.ReceiptViewModel.UiState

/**
 * Implements InvoiceEmailListener so the email dialog opened below can hand the entered address
 * back through onEmailSubmitted.
 */
class ReceiptFragment : BaseFragment(), InvoiceEmailDialog.InvoiceEmailListener {
    /**
     * Filled by appComponent in onAttach, so it is set before the lazy viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreateView and cleared in onDestroyView, so the views are not held once the view
     * lifecycle ends.
     */
    private var binding: FragmentReceiptBinding? = null
    /**
     * Assigned in onViewCreated, and every click handler and observer that touches it is
     * registered after that point.
     */
    private lateinit var bottomSheetBehaviorReceipt: BottomSheetBehavior<LinearLayout>
    private lateinit var bottomSheetBehaviorInvoiceStatus: BottomSheetBehavior<LinearLayout>

    private val navArgs: ReceiptFragmentArgs by navArgs()
    private val appComponent: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Built on first access and scoped to this fragment. If that access came before injection,
     * reading viewModelFactory would throw UninitializedPropertyAccessException.
     */
    internal val viewModel: ReceiptViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReceiptViewModel::class.java]
    }

    /**
     * Throws when read outside the span from onCreateView to onDestroyView, such as from a
     * callback that runs after the view is destroyed.
     */
    private val finalBinding: FragmentReceiptBinding
        get() = binding ?: throw RuntimeException("FragmentReceiptBinding == null")

    private val finalViewModel: ReceiptViewModel
        get() = viewModel

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is ready before any later
        // lifecycle code can build the view model.
        appComponent.injectReceiptFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_receipt, container, false)
        binding = FragmentReceiptBinding.bind(view)
        return finalBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vm = finalViewModel

        // Needed by obtainInvoiceStatus, which runs at the end of this method.
        vm.accountNumber = navArgs.accountNumber

        with(finalBinding.toolbar) {
            setNavigationOnClickListener(ToolbarClickListener(this, 5))
        }

        bottomSheetBehaviorReceipt = BottomSheetBehavior.from(finalBinding.receiptBinding.sheet)

        with(finalBinding.receiptBinding) {
            // Sets the receipts flag and clears the report flag, so after a tap on either selector
            // exactly one of the two flags is true.
            layoutEmail.setSafeOnClickListener {
                finalViewModel.apply {
                    isReceiptsRequested = true
                    isReportRequested = false

                    // Reset both selectors before marking the chosen one
                    uiStateLiveData.value = Event(UiState.ReceiptSelectorDefault)
                    // Without the Default event first, switching from app to email would leave
                    // both icons showing as chosen, because the Email branch only updates
                    // emailIcon.
                    uiStateLiveData.value = Event(UiState.ReceiptSelectorEmail)
                }
            }

            layoutApp.setSafeOnClickListener {
                finalViewModel.apply {
                    isReportRequested = true
                    isReceiptsRequested = false

                    uiStateLiveData.value = Event(UiState.ReceiptSelectorDefault)
                    uiStateLiveData.value = Event(UiState.ReceiptSelectorApp)
                }
            }

            buttonView.setSafeOnClickListener {
                // The report flag is checked first. When neither flag is set, the click does
                // nothing. The app option sends an empty email right away, while the email option
                // waits for onEmailSubmitted.
                if (this@ReceiptFragment.finalViewModel.isReportRequested) {
                    finalViewModel.setInvoiceMethod("")
                } else if (this@ReceiptFragment.finalViewModel.isReceiptsRequested) {
                    val email = this@ReceiptFragment.finalViewModel.profileEmail
                    // The profile email is passed under "extra_email". Setting the listener
                    // directly means the address comes back through onEmailSubmitted rather than
                    // through a fragment result.
                    InvoiceEmailDialog().apply {
                        arguments = Bundle().apply {
                            putString("extra_email", email)
                        }
                        this.listener = this@ReceiptFragment
                        show(this@ReceiptFragment.childFragmentManager, "InvoiceEmailDialog")
                    }
                }
            }
        }

        bottomSheetBehaviorInvoiceStatus =
            BottomSheetBehavior.from(finalBinding.serviceBinding.serviceLayout)

        finalBinding.serviceBinding.buttonView.setSafeOnClickListener {
            // A tap while the sheet is not expanded does nothing.
            if (bottomSheetBehaviorInvoiceStatus.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehaviorInvoiceStatus.state =
                    BottomSheetBehavior.STATE_COLLAPSED
                // The 200 ms delay gives the collapse time to run before navigateUp leaves the
                // screen. lifecycleScope cancels the pending navigation if the fragment is
                // destroyed first.
                lifecycleScope.launch {
                    delay(200)
                    findNavController().navigateUp()
                }
            }
        }

        // Only Progress is acted on; every other LoadingState falls through to the empty branch.
        vm.stateLiveData.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { state ->
                when (state) {
                    is LoadingState.Progress -> {
                        setProgressVisible(state.loading)
                    }

                    else -> {}
                }
            }
        }

        // The when has no subject because it mixes equality checks on the object states with type
        // checks on the states that carry data.
        vm.uiStateSource.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { state ->
                when {
                    // Clears both icons and disables the button. The Email and App branches rely
                    // on this reset arriving just before them.
                    state == UiState.ReceiptSelectorDefault -> {
                        finalBinding.receiptBinding.emailIcon.setImageResource(R.drawable.ic_circle)
                        finalBinding.receiptBinding.appIcon.setImageResource(R.drawable.ic_circle)
                        finalBinding.receiptBinding.buttonView.isEnabled = false
                    }

                    state == UiState.ReceiptSelectorEmail -> {
                        finalBinding.receiptBinding.emailIcon.setImageResource(R.drawable.ic_chosen)
                        finalBinding.receiptBinding.buttonView.isEnabled = true
                    }

                    state == UiState.ReceiptSelectorApp -> {
                        finalBinding.receiptBinding.appIcon.setImageResource(R.drawable.ic_chosen)
                        finalBinding.receiptBinding.buttonView.isEnabled = true
                    }

                    // visibilityState true expands the receipt sheet and false collapses it; the
                    // status sheet below follows the same rule.
                    state is UiState.GetReceiptBottomViewState -> {
                        if (!state.visibilityState) {
                            bottomSheetBehaviorReceipt.state = BottomSheetBehavior.STATE_COLLAPSED
                        } else {
                            bottomSheetBehaviorReceipt.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    state is UiState.ObtainMethodBottomViewState -> {
                        if (!state.visibilityState) {
                            bottomSheetBehaviorInvoiceStatus.state = BottomSheetBehavior.STATE_COLLAPSED
                        } else {
                            bottomSheetBehaviorInvoiceStatus.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    else -> {}
                }
            }
        }

        // All three report kinds open their url the same way; only Failure and the two
        // date-related states show dialogs.
        vm.reportStateSource.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { state ->
                when (state) {
                    is ReportState.ReportReceipt -> state.url.openInBrowser()
                    is ReportState.ReportConsumerCard -> state.url.openInBrowser()
                    is ReportState.ReportLs -> state.url.openInBrowser()
                    is ReportState.Failure -> {
                        // A blank error falls back to the generic text, so an error of "" shows
                        // unhandled_error.
                        val message =
                            state.error.takeIf { it.isNotEmpty() } ?: getString(R.string.unhandled_error)
                        showAlert(message = message)
                    }

                    ReportState.CurrentMonthNoReport -> {
                        showAlert(message = getString(R.string.available_documents_empty))
                    }

                    is ReportState.AvailableReceiptDatesState -> {
                        val availableDates = state.dates
                        // An empty date list shows no dialog at all.
                        if (availableDates.isNotEmpty()) {

                            // Labels stay parallel to the dates by index. For example, three dates
                            // give picker values 0..2, and value 1 shows displayedValues[1].
                            val displayedValues = Array(availableDates.size) { "" }

                            for ((index, item) in availableDates.withIndex()) {
                                displayedValues[index] = reformatIsoDate(item)
                            }

                            val picker: NumberPicker = NumberPicker(context)
                                .apply {
                                    // displayedValues must hold maxValue - minValue + 1 entries;
                                    // with min 0 and max lastIndex this equals the list size.
                                    this.minValue = zeroValue
                                    this.maxValue = availableDates.lastIndex
                                    this.displayedValues = displayedValues
                                    // Keeps the picker's inner edit field from taking focus, so a
                                    // period can only be chosen by scrolling.
                                    descendantFocusability =
                                        NumberPicker.FOCUS_BLOCK_DESCENDANTS
                                }

                            // The picker is wrapped in a FrameLayout so the centered, full-width
                            // layout params take effect inside the dialog.
                            val dialogLayout: ViewGroup = FrameLayout(requireContext())
                            dialogLayout.addView(
                                picker, FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    Gravity.CENTER
                                )
                            )

                            AlertDialog.Builder(requireContext()).apply {
                                val cancelButtonListener =
                                    DialogButtonListener(3)
                                val confirmButtonListener = DatePickerConfirmListener(
                                    displayedValues, picker, this@ReceiptFragment, 1
                                )
                                setView(dialogLayout)
                                setTitle(getString(R.string.select_period))
                                setNegativeButton(getString(R.string.cancel), cancelButtonListener)
                                setPositiveButton(getString(R.string.ok), confirmButtonListener)
                                show()
                            }
                        }
                    }
                }
            }
        }

        with(finalBinding.layoutGetDocumentReceipt) {
            setSafeOnClickListener {
                // Toggles the sheet: expanded becomes collapsed, and any other state becomes
                // expanded.
                if (bottomSheetBehaviorReceipt.state == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehaviorReceipt.state =
                        BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    bottomSheetBehaviorReceipt.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        with(finalBinding.layoutReceiptArchive) {
            setSafeOnClickListener {
                // The result comes back through reportStateSource, handled above.
                finalViewModel.getAvailableReceipts()
            }
        }

        // Called last, after every observer is registered and accountNumber is set.
        finalViewModel.obtainInvoiceStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Completes the email path; the app option calls the same view model method directly from the
     * button.
     */
    override fun onEmailSubmitted(email: String) {
        finalViewModel.setInvoiceMethod(email)
    }

    /**
     * Opens the URL with ACTION_VIEW. Only ActivityNotFoundException, thrown when no app can
     * handle the intent, is caught and shown as a long toast; any other exception propagates to
     * the caller.
     */
    private fun String.openInBrowser() {
        try {
            val uri = Uri.parse(this)

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri

            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                "Не найдено необходимое приложение. Установите браузер чтобы просмотреть квитанцию.",
                Toast.LENGTH_LONG
            )
                .show()

            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Used as the picker's minValue, which matches the first index of the dates list.
         */
        const val zeroValue: Int = 0
    }
}
