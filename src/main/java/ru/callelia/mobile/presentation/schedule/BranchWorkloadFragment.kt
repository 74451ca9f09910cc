/*
 * Shows how busy one branch is, with the branch name and address from the navigation arguments and
 * two lists of rows, one by month and one by time, supplied by BranchWorkloadViewModel. onAttach
 * injects the view model factory, and onViewCreated fills the header, attaches the adapters,
 * registers both observers and then asks the view model to load. A Data event shows or hides each
 * section and submits its rows, while a DateHeader event builds partly coloured header texts. The
 * next button passes the same branch fields on to the record flow.
 */
package ru.callelia.mobile.presentation.schedule

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FragmentBranchWorkloadBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.entity.BranchData
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.agreement.ToolbarClickListener

/**
 * Инкапсулирует логику работы с экраном отображения загруженности отделения
 */
class BranchWorkloadFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: FragmentBranchWorkloadBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView, since _binding is set in one and cleared
     * in the other; any access outside that window throws.
     */
    private val binding: FragmentBranchWorkloadBinding
        get() = _binding ?: throw RuntimeException("FragmentBranchListBinding == null")

    private val navArgs by navArgs<BranchWorkloadFragmentArgs>()

    private val appComponent: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Created on first access, which happens in onViewCreated after injection has set
     * viewModelFactory; scoping it to this fragment keeps it across view recreation.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BranchWorkloadViewModel::class.java)
    }

    /**
     * Unsynchronised lazy is enough because both adapters are touched only from lifecycle
     * callbacks and LiveData observers on the main thread. They live as long as the fragment, so a
     * recreated view reuses the same instances.
     */
    private val monthAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(listOf(WorkloadFingerprint()))
    }

    private val timeAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(listOf(WorkloadFingerprint()))
    }

    override fun onAttach(context: Context) {
        // Injection runs before anything reads viewModelFactory, which the lazy viewModel needs.
        appComponent.injectBranchWorkloadFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBranchWorkloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(ToolbarClickListener(binding.toolbar, 19))

        // Stores the navigation arguments in the view model, so the next button later reads the
        // branch from there instead of from navArgs.
        viewModel.branchData = navArgs.let { BranchData(it.branchId, it.branchName, it.branchAddress) }

        binding.branchName.text = navArgs.branchName
        binding.branchAddress.text = navArgs.branchAddress

        binding.workloadMonthList.run {
            // Disabling the item animator stops change animations when submitList replaces rows.
            itemAnimator = null
            adapter = monthAdapter
        }

        binding.workloadTimeList.run {
            itemAnimator = null
            adapter = timeAdapter
        }

        // Both observers are registered before the load request, and both are tied to
        // viewLifecycleOwner so they stop with the view.
        subscribeLoadingState()
        subscribeAppData()
        setListeners()

        viewModel.getLoadGraph()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapters before dropping the binding unhooks the long-lived adapters from
        // the destroyed RecyclerViews.
        _binding?.workloadMonthList?.adapter = null
        _binding?.workloadTimeList?.adapter = null
        _binding = null
    }

    /**
     * Подписчик событий с бэка
     */
    private fun subscribeAppData() {
        // Each Event is handled once: the block runs only when consume() returns a state.
        viewModel.uiState.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { uiState ->
                when (uiState) {
                    is BranchWorkloadViewModel.UiState.Data -> {
                        val rowsByMonth = uiState.rowsByMonth
                        // An empty month list hides its container, header and list together; the
                        // time section has no container, so only its header and list are hidden.
                        if (rowsByMonth.isNotEmpty()) {
                            binding.layoutWorkloadMonth.setVisible(true)
                            binding.workloadMonthHeader.setVisible(true)
                            binding.workloadMonthList.setVisible(true)
                            monthAdapter.submitList(rowsByMonth)
                        } else {
                            binding.layoutWorkloadMonth.setVisible(false)
                            binding.workloadMonthHeader.setVisible(false)
                            binding.workloadMonthList.setVisible(false)
                        }

                        val rowsByTime = uiState.rowsByTime
                        if (rowsByTime.isNotEmpty()) {
                            binding.workloadTimeHeader.setVisible(true)
                            binding.workloadTimeList.setVisible(true)
                            timeAdapter.submitList(rowsByTime)
                        } else {
                            binding.workloadTimeHeader.setVisible(false)
                            binding.workloadTimeList.setVisible(false)
                        }
                    }
                    is BranchWorkloadViewModel.UiState.DateHeader -> {
                        // Launched in the view lifecycle scope, so the work is cancelled if the
                        // view is destroyed first.
                        viewLifecycleOwner.lifecycleScope.launch {
                            // The spans are built on a background dispatcher and only the
                            // assignments to the TextViews switch back to Main.
                            withContext(Dispatchers.Default) {
                                // Выделяем цветом часть заголовка после постоянного префикса
                                val monthText = getString(R.string.branch_workload_month_header, uiState.month)
                                val monthSpan = SpannableString(monthText)
                                // Colours from index 9 to the end; for a 20-character header,
                                // characters 9 to 19 take the secondary colour and 0 to 8 keep the
                                // default.
                                monthSpan.setSpan(
                                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.secondary_fg)),
                                    9,
                                    monthText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                withContext(Dispatchers.Main) {
                                    binding.workloadMonthHeader.text = monthSpan
                                }

                                val timeText = getString(R.string.branch_workload_time_header)
                                val timeSpan = SpannableString(timeText)
                                // Same colouring from index 11; a 15-character text gets
                                // characters 11 to 14 coloured.
                                timeSpan.setSpan(
                                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.secondary_fg)),
                                    11,
                                    timeText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                withContext(Dispatchers.Main) {
                                    binding.workloadTimeHeader.text = timeSpan
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun subscribeLoadingState() {
        // Each consumed loading state toggles the progress indicator through setProgressVisible.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { loadingState ->
                val progress = loadingState as LoadingState.Progress
                setProgressVisible(progress.loading)
            }
        }
    }

    private fun setListeners() {
        // The three branch fields come from viewModel.branchData, filled in onViewCreated, so the
        // record flow receives the branch this screen was opened with.
        binding.next.setSafeOnClickListener {
            findNavController().navigate(
                BranchWorkloadFragmentDirections.actionBranchWorkloadFragmentToRecordFlowFragment(
                    viewModel.branchData.officeId,
                    viewModel.branchData.name,
                    viewModel.branchData.address
                )
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
