/*
 * Runs a screen for booking a record at a branch: the user picks a theme in a bottom sheet, picks
 * a date and a time in number-picker dialogs, then submits. Navigation arguments supply the
 * branch, which is handed to the view model as BranchData before any other call. Taps call
 * view-model methods, and the results come back as one-shot events on three LiveData streams
 * (stateLiveData, uiState, confirmation), each consumed once to update views, open dialogs or
 * navigate. The view binding exists only between onCreateView and onDestroyView, and getBinding
 * throws outside that window.
 */
package ru.callelia.mobile.presentation.record

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.TimePicker

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FragmentRecordFlowBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.entity.BranchData
import ru.callelia.mobile.domain.entity.RecordHistoryItem
import ru.callelia.mobile.domain.entity.RecordThemeItem
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.record.RecordFlowViewModel.UiState

/**
 * Besides the NumberPicker dialogs, onDateSet and onTimeSet format a picked date or time and
 * report it to the view model with the same selectRecordDate/selectRecordTime calls.
 */
class RecordFlowFragment : BaseFragment(), DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener {
    companion object {
        const val DEFAULT_FLAG3 = 0
    }

    /**
     * Filled by component.injectRecordFlowFragment in onAttach, so it must not be read before the
     * fragment is attached.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Nullable because the fragment instance outlives its view; it is set in onCreateView and
     * cleared in onDestroyView.
     */
    private var binding: FragmentRecordFlowBinding? = null
    /**
     * Supplies branchId, branchName and branchAddress, which are used for the view model's
     * BranchData, the header labels and the theme request.
     */
    private val recordArgs by navArgs<RecordFlowFragmentArgs>()
    private val component by lazy {
        (requireActivity().application as App).component
    }
    /**
     * Lazy so the factory is read only after injection in onAttach; the ViewModelProvider is
     * scoped to this fragment.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(RecordFlowViewModel::class.java)
    }
    /**
     * Unsynchronised lazy, since it is only touched from view and LiveData callbacks on the main
     * thread. Rows map to header and history-item fingerprints, and tapping a history item opens
     * the edit screen.
     */
    private val recordsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(
            listOf(
                RecordHeaderFingerprint(),
                RecordHistoryItemFingerprint { onRecordEditClicked(it as RecordHistoryItem) }
            )
        )
    }

    /**
     * Shows the selectable themes in the bottom sheet; a tap passes the item to the view model as
     * the pending selection.
     */
    private val themesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(listOf(ThemeFingerprint { onThemeSelect(it as RecordThemeItem) }))
    }

    /**
     * Assigned near the end of onViewCreated, after the click listeners that read it are
     * registered; those listeners can only fire once onViewCreated has returned.
     */
    private lateinit var bottomSheetBehaviorSelectTheme: BottomSheetBehavior<View>

    /**
     * Records the date and the time last passed to onDateSet and onTimeSet.
     */
    private val calendar = Calendar.getInstance()
    private val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is ready before any base-class
        // lifecycle code runs.
        component.injectRecordFlowFragment(this)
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
        binding = FragmentRecordFlowBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    /**
     * Throws when called while no view exists, for example from a callback that arrives after
     * onDestroyView.
     */
    internal fun getBinding() = binding
        ?: throw RuntimeException("FragmentRecordFlowBinding == null")

    private fun onThemeSelect(item: RecordThemeItem) {
        viewModel.setRecordTheme(item)
    }

    private fun onRecordEditClicked(item: RecordHistoryItem) {
        // Sends the tapped history item along with the branch data that onViewCreated stored in
        // the view model.
        val action = RecordFlowFragmentDirections
            .actionRecordFlowFragmentToEditRecordFragment(
                item,
                viewModel.branchData
            )
        findNavController().navigate(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = getBinding().toolbar
        toolbar.setNavigationOnClickListener { toolbar.findNavController().navigateUp() }
        // Stores the branch first, so later view-model calls such as runRecordFlow and the edit
        // navigation can see it.
        viewModel.setBranchData(
            BranchData(
                recordArgs.branchId,
                recordArgs.branchName,
                recordArgs.branchAddress
            )
        )

        with(getBinding().recordsList) {
            // Item animations are turned off, so a newly submitted list redraws without animating.
            itemAnimator = null
            adapter = recordsAdapter
        }

        // Toggles the theme sheet. When opening it, the adapter first gets a fresh copy of
        // viewModel.currentRecords, so the sheet reflects the view model's current list.
        getBinding().layoutRecordTheme.setSafeOnClickListener {
            if (bottomSheetBehaviorSelectTheme.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehaviorSelectTheme.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                themesAdapter.submitList(viewModel.currentRecords.toList())
                bottomSheetBehaviorSelectTheme.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        getBinding().layoutThemes.ivClose.setSafeOnClickListener {
            if (bottomSheetBehaviorSelectTheme.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehaviorSelectTheme.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        // Acts only when the sheet is open. It closes the sheet and, if the view model holds a
        // selected theme, shows its name and asks the view model to confirm the selection.
        getBinding().layoutThemes.btnSelectTheme.setSafeOnClickListener {
            if (bottomSheetBehaviorSelectTheme.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehaviorSelectTheme.state = BottomSheetBehavior.STATE_COLLAPSED
                val theme = viewModel.selectedTheme
                if (theme != null) {
                    getBinding().tvRecordTheme.text = theme.name
                    viewModel.checkThemeSelection()
                }
            }
        }

        getBinding().layoutRecordDate.setSafeOnClickListener {
            viewModel.getRecordDates()
        }

        getBinding().layoutRecordTime.setSafeOnClickListener {
            viewModel.getRecordTime()
        }

        getBinding().next.setSafeOnClickListener {
            viewModel.runRecordFlow()
        }

        // Each event is handled only when consume() returns a value, so a replayed event does not
        // toggle the progress indicator again.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let {
                when (it) {
                    is LoadingState.Progress -> {
                        setProgressVisible(it.loading)
                    }
                }
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let {
                when (it) {
                    is UiState.Themes -> {
                        // The theme row is hidden when the branch offers no themes.
                        getBinding().layoutRecordTheme.setVisible(it.items.isNotEmpty())
                    }

                    is UiState.ThemeItemsState -> {
                        themesAdapter.submitList(it.items.toList())
                        themesAdapter.notifyItemChanged(it.items.size)
                    }

                    is UiState.SelectThemeButtonState -> {
                        getBinding().layoutThemes.btnSelectTheme.isEnabled = it.enabled
                    }

                    is UiState.RegisterResult -> {
                        // On success, a dialog shows the server message, and its positive button
                        // moves on to the success screen.
                        if (!it.success) {
                            showMessage("", "")
                        } else {
                            showDialog(
                                message = it.message,
                                positiveButtonListener = {
                                    findNavController().navigate(
                                        RecordFlowFragmentDirections
                                            .actionRecordFlowFragmentToSuccessRegisterRecordFragment()
                                    )
                                }
                            )
                        }
                    }

                    is UiState.RecordsList -> {
                        // An empty list only hides the RecyclerView and leaves the adapter's
                        // previous rows in place.
                        if (it.items.isNotEmpty()) {
                            getBinding().recordsList.setVisible(true)
                            recordsAdapter.submitList(it.items.toList())
                        } else {
                            getBinding().recordsList.setVisible(false)
                        }
                    }

                    is UiState.RecordDates -> {
                        if (it.items.isNotEmpty()) {
                            // Picker indexes 0 to size-1 map onto this array. For three dates,
                            // maxValue is 2, and choosing index 1 shows and selects the second
                            // date.
                            val dates = Array(it.items.size) { index ->
                                it.items[index].date
                            }
                            val picker = NumberPicker(context)
                            picker.minValue = 0
                            picker.maxValue = it.items.size - 1
                            picker.displayedValues = dates
                            val pickerContainer = FrameLayout(requireContext())
                            pickerContainer.addView(
                                picker,
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    Gravity.CENTER
                                )
                            )
                            AlertDialog.Builder(requireContext()).apply {
                                setView(pickerContainer)
                                setTitle(getString(R.string.register_week_title))
                                setNegativeButton(getString(R.string.dialog_button_cancel)) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                // The picker value is read when OK is pressed, not when the dialog
                                // opens, so the user's last scroll position decides the date.
                                setPositiveButton(getString(R.string.dialog_button_ok)) { _, _ ->
                                    val date = dates[picker.value]
                                    getBinding().tvRecordDate.text = date
                                    viewModel.selectRecordDate(date)
                                }
                                show()
                            }
                        } else {
                            // With no available dates, no picker appears and an error dialog is
                            // shown instead.
                            showDialog(message = getString(R.string.register_weeks_error))
                        }
                    }

                    is UiState.RecordTime -> {
                        // Same flow as the date picker, but over time slots, with selection
                        // reported through selectRecordTime.
                        if (it.items.isNotEmpty()) {
                            val times = Array(it.items.size) { index ->
                                it.items[index].time
                            }
                            val picker = NumberPicker(context)
                            picker.minValue = 0
                            picker.maxValue = it.items.size - 1
                            picker.displayedValues = times
                            val pickerContainer = FrameLayout(requireContext())
                            pickerContainer.addView(
                                picker,
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    Gravity.CENTER
                                )
                            )
                            AlertDialog.Builder(requireContext()).apply {
                                setView(pickerContainer)
                                setTitle(getString(R.string.record_time_title))
                                setNegativeButton(getString(R.string.dialog_button_cancel)) { dialog, _ ->
                                    dialog.dismiss()
                                }
                                setPositiveButton(getString(R.string.dialog_button_ok)) { _, _ ->
                                    val time = times[picker.value]
                                    getBinding().tvRecordTime.text = time
                                    viewModel.selectRecordTime(time)
                                }
                                show()
                            }
                        } else {
                            showDialog(message = getString(R.string.register_times_error))
                        }
                    }

                    else -> {
                    }
                }
            }
        }

        viewModel.confirmation.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let {
                // Next is enabled only while branch, theme, date and time are all confirmed; any
                // one false disables it.
                getBinding().next.isEnabled = it.branchConfirmed && it.themeConfirmed && it.dateConfirmed && it.timeConfirmed
            }
        }

        // The header labels come straight from the navigation arguments, not from the view model.
        getBinding().tvBranchName.text = recordArgs.branchName
        getBinding().tvBranchAddress.text = recordArgs.branchAddress

        // The sheet behaviour attaches to the themes container inside the included layout, and the
        // three theme-sheet listeners above depend on it.
        bottomSheetBehaviorSelectTheme = BottomSheetBehavior.from(getBinding().layoutThemes.containerThemes)
        with(getBinding().layoutThemes.themesList) {
            itemAnimator = null
            adapter = themesAdapter
        }

        // Themes are requested last, after the observers and the sheet are set up, so the Themes
        // and ThemeItemsState results find their views ready.
        viewModel.getRecordThemes(recordArgs.branchId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are lazy fields that live as long as the fragment, so they are detached
        // from the RecyclerViews before the binding is dropped.
        binding?.recordsList?.adapter = null
        binding?.layoutThemes?.themesList?.adapter = null
        binding = null
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Calendar months start at zero, which is why the label below maps month + 1 to a name.
        calendar.set(year, month, dayOfMonth)
        // Month names in the genitive case for the "day month year" label
        val monthName = when (month + 1) {
            1 -> "Января"
            2 -> "Февраля"
            3 -> "Марта"
            4 -> "Апреля"
            5 -> "Мая"
            6 -> "Июня"
            7 -> "Июля"
            8 -> "Августа"
            9 -> "Сентября"
            10 -> "Октября"
            11 -> "Ноября"
            12 -> "Декабря"
            else -> ""
        }
        // Builds "day month year" with spaces. Day 5 with month index 2 gives "5", then the third
        // name in the table, then the year.
        val date = StringBuilder().apply {
            append(dayOfMonth).append(' ').append(monthName).append(' ').append(year)
        }.toString()
        getBinding().tvRecordDate.text = date

        viewModel.selectRecordDate(date)
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // Only the hour and minute fields change, so the date set earlier in calendar is kept.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)

        // Hour 14 and minute 30 give the label "14:30", which is also the value sent to the view
        // model.
        val time = "$hourOfDay:$minute"
        getBinding().tvRecordTime.text = time

        viewModel.selectRecordTime(time)
    }
}
