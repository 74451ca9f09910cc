/*
 * Shows an existing record's branch, theme, date and time, and lets the user change them or delete
 * the record. onViewCreated wires each control to an EditRecordViewModel call, observes a progress
 * stream and a UI-state stream, copies the navigation arguments into viewModel.recordContainer,
 * and then requests the branch's themes. Every result comes back as an EditRecordViewModel.UiState
 * and is rendered by one `when`: labels, a bottom sheet of themes, NumberPicker dialogs for date
 * and time, navigation, or a message dialog. View references are valid only between onCreateView
 * and onDestroyView.
 */
package ru.callelia.mobile.presentation.record

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FragmentEditFragmentBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.entity.RecordThemeItem
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.agreement.ToolbarClickListener

class EditRecordFragment : BaseFragment() {

    init {
        Calendar.getInstance()
    }

    /**
     * Set by appComponent.injectEditRecordFragment in onAttach, and read the first time the lazy
     * viewModel is accessed.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onViewCreated from the themes sheet's scroll view, and driven only by the click
     * listeners set up there.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Supplies branchData and recordHistoryItem, which are copied into viewModel.recordContainer
     * at the end of onViewCreated.
     */
    private val args: EditRecordFragmentArgs by navArgs()

    private var _binding: FragmentEditFragmentBinding? = null
    /**
     * Holds a value only from onCreateView until onDestroyView; any access outside that window
     * throws instead of returning a stale view.
     */
    internal val binding: FragmentEditFragmentBinding
        get() = _binding ?: throw RuntimeException("FragmentRecordFlowBinding == null")

    private val appComponent by lazy { (requireActivity().application as App).component }
    /**
     * Lazy so that viewModelFactory is read after onAttach has injected it;
     * ViewModelProvider(this) scopes the model to this fragment.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(EditRecordViewModel::class.java)
    }
    /**
     * Created once and kept across view recreations; clicking a theme launches setRecordTheme in
     * the view model's scope, and the cast assumes each item the fingerprint delivers is a
     * RecordThemeItem.
     */
    private val themesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(
            listOf(ThemeFingerprint(onThemeSelect = { viewModel.scope.launch { viewModel.setRecordTheme(it as RecordThemeItem) } })),
        )
    }

    override fun onAttach(context: Context) {
        // Injection happens here so that viewModelFactory is set before onViewCreated first
        // touches viewModel.
        appComponent.injectEditRecordFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates without attaching to the container and keeps the binding for the getter above.
        return FragmentEditFragmentBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root
    }

    /**
     * The whole body runs inside with(binding), so view ids such as toolbar and themesBinding are
     * used unqualified.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            toolbar.setNavigationOnClickListener(
                ToolbarClickListener(toolbar, 15),
            )
            // The theme row expands this sheet, the close icon hides it, and the select button
            // applies the chosen theme before hiding it.
            bottomSheetBehavior = BottomSheetBehavior.from(
                themesBinding.scrollView
            )
            themesBinding.recyclerView.adapter = themesAdapter
            layoutRecordTheme.setSafeOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            themesBinding.ivClose.setSafeOnClickListener {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            themesBinding.btnSelectTheme.setSafeOnClickListener {
                viewModel.applySelectedTheme()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
            // These four calls return nothing here; their outcomes arrive later as UiState values
            // on uiStateObservable.
            layoutRecordDate.setSafeOnClickListener { viewModel.getRecordDates() }
            layoutRecordTime.setSafeOnClickListener { viewModel.getRecordTimes() }
            removeRecordView.setSafeOnClickListener { viewModel.deleteRecord() }
            editRecordView.setSafeOnClickListener { viewModel.editRecord() }

            // progress
            viewModel.stateLiveData.observe(viewLifecycleOwner) {
                // The block runs only when consume() returns a state, and the cast assumes every
                // state on this stream is LoadingState.Progress.
                it?.consume()?.let { state ->
                    setProgressVisible((state as LoadingState.Progress).loading)
                }
            }
            // main observer
            viewModel.uiStateObservable.observe(viewLifecycleOwner) {
                // Inside run the state is `this`, so fields such as branchData, items and success
                // are read without a qualifier.
                it?.consume()?.run {
                    when (this) {
                        is EditRecordViewModel.UiState.InitData -> {
                            // Any failure while filling the labels is printed and ignored. For
                            // example, a date string with no space splits into one part, so
                            // dateParts[1] throws; branch, address, theme and date are already
                            // set, and only recordTime is left as it was.
                            try {
                                branchName.text = branchData.name
                                branchAddress.text = branchData.address
                                recordTheme.text = run {
                                    // With no theme chosen yet, the row shows the placeholder text
                                    // primary_reason_selection.
                                    if (selectedTheme != null) {
                                        selectedTheme.name
                                    } else {
                                        getString(R.string.primary_reason_selection)
                                    }
                                }
                                // the date string holds the date and the time separated by a space
                                val dateParts = recordHistoryData.date.split(" ")
                                recordDate.text = dateParts[0]
                                recordTime.text = dateParts[1]
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                        is EditRecordViewModel.UiState.Themes ->
                            layoutRecordTheme.setVisible(items.isNotEmpty())
                        is EditRecordViewModel.UiState.ThemeItemsState -> {
                            // Submits a copy of the items, then rebinds positions 0 to items.size
                            // - 1, so rows are redrawn even if their contents compare equal.
                            themesAdapter.submitList(items.toList())
                            themesAdapter.notifyItemRangeChanged(0, items.size)
                        }
                        is EditRecordViewModel.UiState.SelectThemeButtonState -> {
                            themesBinding.btnSelectTheme.isEnabled = enabled
                        }
                        is EditRecordViewModel.UiState.RegisterResult -> {
                            // the record moved: back to the record flow, which reloads its records
                            if (success) {
                                // A successful save navigates with the action shown here; a
                                // failure opens showDialog with no title and no message.
                                findNavController().navigate(
                                    ActionOnlyNavDirections(R.id.action_dest_edit_record_fragment_to_fragment_edit_record)
                                )
                            } else {
                                showDialog(null, null)
                            }
                        }
                        is EditRecordViewModel.UiState.DeleteRecordStatus -> {
                            if (success) {
                                // On successful deletion, navigation is passed to showDialog as
                                // its callback rather than started at once.
                                showDialog(null, "Запись удалена") {
                                    findNavController().navigate(
                                        ActionOnlyNavDirections(
                                            R.id.action_dest_edit_record_fragment_to_fragment_edit_record
                                        )
                                    )
                                }
                            } else {
                                showDialog(null, "Ошибка при удалении записи")
                            }
                        }
                        is EditRecordViewModel.UiState.RecordTime -> {
                            if (items.isNotEmpty()) {
                                // The picker's range 0..items.size - 1 indexes this label array
                                // directly; for three times the range is 0..2, and the value shown
                                // is timesDisplayFormat[value].
                                val timesDisplayFormat = Array(items.size) { timePosition ->
                                    items[timePosition].time
                                }
                                val timePicker = NumberPicker(context).apply {
                                    minValue = 0
                                    maxValue = items.size - 1
                                    displayedValues = timesDisplayFormat
                                }
                                // The picker is wrapped in a FrameLayout so it is centred at full
                                // width inside the dialog.
                                AlertDialog.Builder(requireContext()).apply {
                                    setView(FrameLayout(requireContext()).apply {
                                        addView(
                                            timePicker,
                                            FrameLayout.LayoutParams(
                                                FrameLayout.LayoutParams.MATCH_PARENT,
                                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                                Gravity.CENTER
                                            )
                                        )
                                    })
                                    setTitle(getString(R.string.visiting_hours))
                                    setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                                        dialog.cancel()
                                    }
                                    // RecordPickerListener gets the labels, the picker and this
                                    // fragment; the time dialog passes 1 here, where the date
                                    // dialog passes 0.
                                    setPositiveButton(
                                        getString(R.string.select_btn),
                                        RecordPickerListener(timesDisplayFormat, timePicker, this@EditRecordFragment, 1)
                                    )
                                }.show()
                            } else {
                                // An empty time list opens the failed_to_load message instead of
                                // an empty picker.
                                showDialog(
                                    message = getString(R.string.failed_to_load),
                                )
                            }
                        }

                        is EditRecordViewModel.UiState.RecordDates -> {
                            if (items.isNotEmpty()) {
                                // Same pattern as the time dialog: labels come from each item's
                                // date, and the picker's value is an index into them.
                                val datesDisplayFormat = items.map { it.date }.toTypedArray()
                                val datePicker = NumberPicker(context).apply {
                                    minValue = 0
                                    maxValue = items.size - 1
                                    displayedValues = datesDisplayFormat
                                }
                                AlertDialog.Builder(requireContext()).apply {
                                    setView(FrameLayout(requireContext()).apply {
                                        addView(
                                            datePicker,
                                            FrameLayout.LayoutParams(
                                                FrameLayout.LayoutParams.MATCH_PARENT,
                                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                                Gravity.CENTER
                                            )
                                        )
                                    })
                                    setTitle(getString(R.string.visiting_days))
                                    setNegativeButton(
                                        getString(R.string.cancel)
                                    ) { dialog, _ ->
                                        dialog.cancel()
                                    }
                                    setPositiveButton(
                                        getString(R.string.select_btn),
                                        RecordPickerListener(datesDisplayFormat, datePicker, this@EditRecordFragment, 0)
                                    )
                                }.show()
                            } else {
                                // An empty date list opens the anymore_entries message.
                                showDialog(
                                    message = getString(R.string.anymore_entries)
                                )
                            }
                        }
                    }
                }
            }
            // Filled after both observers are registered, so every state produced from here on is
            // rendered.
            viewModel.recordContainer.run {
                branchData = args.branchData
                recordHistoryData = args.recordHistoryItem
            }
            viewModel.run {
                // branchData!! throws if the navigation argument carried no branch; the office id
                // selects which themes are loaded.
                getRecordThemes(recordContainer.branchData!!.officeId)
            }
        }

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter first, because themesAdapter lives as long as the fragment while
        // the RecyclerView goes with the view; clearing _binding afterwards makes the binding
        // getter throw until the next onCreateView.
        _binding?.themesBinding?.recyclerView?.adapter = null
        _binding = null
    }
}
