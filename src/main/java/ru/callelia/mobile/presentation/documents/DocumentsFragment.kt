/*
 * Shows the documents screen and turns each report request into a browser view, an error alert or
 * a date-choice dialog. Row clicks call the view model, and its reportStateView events come back
 * to the observer in onViewCreated. URL results go to openUrl, while a list of receipt dates
 * builds a NumberPicker dialog confirmed by DatePickerConfirmListener. The consumer-card row
 * starts a chain of two dialogs, in which the start-date picker's StartDateChangedListener opens
 * the end-date picker. Injection in onAttach must come before the first use of viewModel, and the
 * binding is valid only between onCreateView and onDestroyView.
 */
package ru.callelia.mobile.presentation.documents

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import java.util.Calendar

import javax.inject.Inject

import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.databinding.FragmentDocumentsBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.ext.reformatIsoDate
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.agreement.ToolbarClickListener
import ru.callelia.mobile.presentation.documents.DocumentsViewModel.ReportState
import ru.callelia.mobile.presentation.payment.history.RangeDateSelectorDialog

/**
 * Also a RangeDateSelectorDialog.DateSelectorListener, so a range dialog can hand chosen dates
 * back to this fragment.
 */
class DocumentsFragment : BaseFragment(), RangeDateSelectorDialog.DateSelectorListener {
    companion object {
        const val DEFAULT_TYPE = 0
    }


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read lazily from the hosting activity's App, so it is only resolved when first used.
     */
    private val component: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Created on first access with the injected factory; reading it before onAttach has run
     * injection hits the uninitialized lateinit viewModelFactory and throws.
     */
    val viewModel: DocumentsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DocumentsViewModel::class.java]
    }

    private var binding: FragmentDocumentsBinding? = null
    /**
     * Non-null access to binding; it throws if used before onCreateView or after onDestroyView has
     * cleared it.
     */
    private val requireBinding
        get() = binding ?: throw RuntimeException("FragmentDocumentsBinding == null")


    /**
     * Only type 1 is handled, requesting the consumer-card report for the given range; any other
     * type does nothing.
     */
    override fun onDateRangeSelected(type: Int, startDate: String, endDate: String) {
        when (type) {
            1 -> viewModel.getReportConsumerCard(startDate, endDate)
        }
    }

    override fun onAttach(context: Context) {
        // Fills viewModelFactory before anything can read viewModel.
        component.injectDocumentsFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentsBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding) {
            with(toolbarDocuments) {
                setNavigationOnClickListener(ToolbarClickListener(this, 4))
            }
        }

        with(viewModel) {
            // Only progress states change the UI here; other loading states are dropped.
            stateLiveData.observe(viewLifecycleOwner) { event ->
                event?.consume()?.let { state ->
                    if (state is LoadingState.Progress)
                        setProgressVisible(state.loading)
                }
            }

            // The three URL reports are opened the same way; a Failure with an empty error falls
            // back to the report_error_message string.
            reportStateView.observe(viewLifecycleOwner) { event ->
                event?.consume()?.let { state ->
                    when (state) {
                        is ReportState.ReportLs -> openUrl(state.url)
                        is ReportState.ReportReceipt -> openUrl(state.url)
                        is ReportState.ReportConsumerCard -> openUrl(state.url)
                        is ReportState.Failure ->
                            showAlert(
                                message = state.error.ifEmpty { getString(R.string.report_error_message) }
                            )
                        is ReportState.AvailableReceiptDatesState -> {

                            val dates = state.dates
                            // An empty list shows no dialog at all.
                            if (dates.isNotEmpty()) {
                                // The display strings stay index-aligned with dates, so picker
                                // index i shows dates[i] in its reformatted form.
                                val dateValues = Array(dates.size) { "" }
                                dates.forEachIndexed { index, date ->
                                    dateValues[index] = reformatIsoDate(date)
                                }

                                val picker = NumberPicker(context).apply {
                                    minValue = 0
                                    // NumberPicker values run from minValue to maxValue, and
                                    // displayedValues must have that many entries: three dates
                                    // give the range 0..2.
                                    maxValue = dates.size - 1
                                    displayedValues = dateValues
                                    // Blocks the inner edit field, so the value changes only by
                                    // scrolling and cannot be typed.
                                    descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                                }

                                val container = FrameLayout(requireContext()).apply {
                                    addView(picker, FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        Gravity.CENTER))
                                }

                                AlertDialog.Builder(requireContext()).apply {
                                    setView(container)
                                    setTitle(getString(R.string.receipt_date_subtitle))
                                    setNegativeButton(
                                        getString(R.string.cancel),
                                        DialogButtonListener(0)
                                    )
                                    // The confirm listener reads picker.value at click time, and
                                    // type 0 makes it treat this fragment as DocumentsFragment.
                                    setPositiveButton(
                                        getString(R.string.button_choose),
                                        DatePickerConfirmListener(dateValues, picker, fragment = this@DocumentsFragment, type = 0)
                                    )
                                }
                                    .show()
                            }
                        }
                    }
                }
            }

            requireBinding.layoutDocumentConsumerCard.setSafeOnClickListener {
                val dialogLayout = LayoutInflater.from(requireContext()).inflate(R.layout.layout_date_selector, null)
                AlertDialog.Builder(requireContext())
                    .setView(dialogLayout)
                    .setCancelable(false)

                // First dialog of the consumer-card chain. It has no positive button because
                // changing the date is what moves on to the end-date dialog.
                val alertDialogBuilder = AlertDialog.Builder(requireContext())
                    .setView(dialogLayout)
                    .setTitle("Выберите начальную дату")
                    .setNegativeButton("Отмена", DialogButtonListener(1))
                val alertDialog = alertDialogBuilder.create()
                // The dialog is created and shown before the picker is set up, because the
                // listener needs this dialog to dismiss it later.
                alertDialog.show()
                val datePicker = dialogLayout.findViewById<View>(R.id.datePicker) as DatePicker
                val calendar = Calendar.getInstance()
                // Opens on today's date; any change fires StartDateChangedListener, which writes
                // into this same calendar.
                datePicker.init(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    StartDateChangedListener(calendar, this@DocumentsFragment, alertDialog))
                // Caps the choice at the current moment, so a start date in the future cannot be
                // picked.
                datePicker.maxDate = calendar.time.time
            }

            requireBinding.layoutReportLs.setSafeOnClickListener { getReportLs() }
            // Fetches the available receipt dates first; the answer arrives as
            // AvailableReceiptDatesState and opens the picker dialog above.
            requireBinding.layoutReceiptArchive.setSafeOnClickListener { getAvailableReceipts() }
        }

    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW. If none is installed, a long toast is
     * shown and the exception is only printed, so the screen stays open.
     */
    private fun openUrl(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                requireContext(),
                "Не найдено необходимое приложение. Установите браузер чтобы просмотреть квитанцию.",
                Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment
        // instance lives on.
        binding = null
    }

}
