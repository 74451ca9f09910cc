/*
 * Shows the branches available for a record and opens the record flow for the tapped branch. The
 * view model factory is injected in onAttach, a view binding is inflated in onCreateView, and the
 * view model's uiState is handed to ApplyObserversLambda, which reads the public binding and
 * rootAdapter. On view creation the fragment either starts loading or republishes the branches
 * already held by the view model. The adapter and binding links are dropped in onDestroyView.
 */
package ru.callelia.mobile.presentation.record

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import ru.callelia.mobile.App
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FragmentRecordBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.presentation.ViewModelFactory

class RecordBranchesListFragment : BaseFragment() {

    private val component by lazy { (requireActivity().application as App).component }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RecordBranchesListViewModel::class.java]
    }

    private var _binding: FragmentRecordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding: FragmentRecordBinding
        get() = _binding ?: throw RuntimeException("FragmentRecordBinding == null")

    /**
     * The adapter belongs to the fragment instance rather than its view, so it survives view
     * recreation.
     */
    val rootAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(listOf(
            BranchListFingerprint(::onBranchClicked)
        ))
    }

    override fun onAttach(context: Context) {
        // The factory must be set here, before viewModel is first read in onViewCreated.
        component.injectRecordBranchesListFragment(this)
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
        _binding = FragmentRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Observing with viewLifecycleOwner stops updates once the view, and with it the binding,
        // is destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, ApplyObserversLambda(this))
        binding.branchList.apply {
            itemAnimator = null
            adapter = this@RecordBranchesListFragment.rootAdapter
        }
        // Показываем уже загруженные филиалы или запускаем их загрузку
        with(viewModel) {
            // While loading is true nothing is started here. Otherwise an empty cache triggers
            // loadBranches, and a non-empty cache is published again as Data so that a rebuilt
            // view is filled without a new load.
            if (!loading) {
                if (branches.toList().isEmpty()) {
                    loadBranches()
                } else {
                    loading = false
                    // toList() passes a copy of branches, and a new Event object is posted for the
                    // observer.
                    mutableUiState.value = Event(RecordBranchesListViewModel.UiState.Data(branches.toList()))
                }
            }
        }
    }

    private fun onBranchClicked(
        branchId: String,
        branchName: String,
        branchAddress: String
    ) {
        // The tapped branch's id, name and address are passed as navigation arguments.
        findNavController().navigate(
            RecordBranchesListFragmentDirections.actionRecordBranchFragmentToRecordFlowFragment(
                branchId,
                branchName,
                branchAddress
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so it is detached from the RecyclerView before the
        // binding is released.
        _binding?.branchList?.adapter = null
        _binding = null
    }

    companion object {
        const val DEFAULT_POSITION = 0

    }
}
