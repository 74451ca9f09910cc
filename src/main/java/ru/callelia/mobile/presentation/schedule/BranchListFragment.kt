/*
 * Shows a list of branches and opens a branch's workload screen when a row is clicked. The view
 * model is built by an injected factory, so injection in onAttach must come before the first use
 * of viewModel. State arrives as one-shot events on uiState and switches between the list and a
 * "no branches" label. On each view creation the fragment either starts a load or replays the view
 * model's cached branches.
 */
package ru.callelia.mobile.presentation.schedule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.callelia.mobile.App
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FragmentBranchListBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.agreement.ToolbarClickListener
import ru.callelia.mobile.presentation.record.BranchListFingerprint

class BranchListFragment : BaseFragment() {

  private var _binding: FragmentBranchListBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; any other access throws.
   */
  private val binding get() = _binding ?: throw RuntimeException("FragmentBranchListBinding == null")

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  private val component by lazy { (requireActivity().application as App).component }

  override fun onAttach(context: Context) {
    // Runs before super.onAttach so viewModelFactory is set before anything reads viewModel.
    component.injectBranchListFragment(this)
    super.onAttach(context)
  }

  /**
   * Resolved on first access, which reads viewModelFactory and so needs injection done.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(BranchListViewModel::class.java)
  }

  /**
   * NONE skips locking; the adapter is only touched from UI callbacks.
   */
  private val rootAdapter by lazy(LazyThreadSafetyMode.NONE) {
    FingerprintAdapter(listOf(
      BranchListFingerprint(::onBranchClicked)
    ))
  }

  /**
   * The row's three strings become navigation arguments for the workload screen.
   */
  private fun onBranchClicked(branchName: String, branchPhone: String, branchAddress: String) {
    findNavController().navigate(
      BranchListFragmentDirections.actionBranchListFragmentToBranchWorkloadFragment(
        branchName,
        branchPhone,
        branchAddress
      )
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = FragmentBranchListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val toolbar = binding.toolbar
    toolbar.setNavigationOnClickListener(ToolbarClickListener(toolbar, 18))

    // Each Event goes through consume(); a null result means there is nothing to apply.
    viewModel.uiState.observe(viewLifecycleOwner) { event ->
      event?.consume()?.let { state ->
        when (state) {
          is BranchListViewModel.UiState.Data -> {
            // An empty list and a failure end in the same view: list hidden, label shown.
            if (state.branches.isNotEmpty()) {
              binding.tvNoBranches.setVisible(false)
              binding.branchList.setVisible(true)
              rootAdapter.submitList(state.branches)
            } else {
              binding.branchList.setVisible(false)
              binding.tvNoBranches.setVisible(true)
            }
          }
          is BranchListViewModel.UiState.Failure -> {
            binding.branchList.setVisible(false)
            binding.tvNoBranches.setVisible(true)
          }
        }
      }
    }

    // Removing the animator turns off change animations when lists are resubmitted.
    binding.branchList.itemAnimator = null
    binding.branchList.adapter = rootAdapter

    with(viewModel) {
      // While a load is running, nothing is started; the pending result arrives through uiState.
      if (!loading) {
        if (branches.toList().isEmpty()) {
          loadBranches()
        } else {
          loading = false
          // Cached branches are wrapped in a new Event so a recreated view shows them without
          // fetching again.
          uiStateLiveData.value = Event(BranchListViewModel.UiState.Data(branches.toList()))
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The adapter outlives the view via lazy, so it is detached before the binding is dropped.
    _binding?.branchList?.adapter = null
    _binding = null
  }

  companion object {
    const val DEFAULT_POSITION = 0
  }
}
