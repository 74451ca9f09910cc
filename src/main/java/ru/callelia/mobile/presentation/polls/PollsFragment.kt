/*
 * Shows the list of polls and opens a poll's link when its row is tapped. The app component
 * injects viewModelFactory in onAttach, and the view model is built lazily from it afterwards.
 * onViewCreated subscribes to two one-shot event streams: a loading state that toggles the
 * progress indicator, and a UI state whose poll list fills the adapter or shows the empty
 * placeholder. The view binding lives only between onCreateView and onDestroyView, while the
 * adapter and view model live as long as the fragment.
 */
package ru.callelia.mobile.presentation.polls

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.callelia.mobile.App
import ru.callelia.mobile.core.extension.openUrl
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FragmentPollsListBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.agreement.ToolbarClickListener

class PollsFragment : BaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: FragmentPollsListBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, so view access must stay
     * inside that window.
     */
    private val binding: FragmentPollsListBinding
        get() = _binding ?: throw RuntimeException("FragmentPollsListBinding == null")

    private val appComponent by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Being lazy, this must not be read before onAttach has injected viewModelFactory.
     */
    private val viewModel: PollsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PollsViewModel::class.java]
    }

    /**
     * Rows are created with a click handler that passes the poll's link to openUrl.
     */
    private val adapter: FingerprintAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(
            listOf(
                PollsFingerprint {
                    openUrl(it)
                }
            )
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected fields are set before any lifecycle
        // work that might read them.
        appComponent.injectPollsFragment(this)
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
        _binding = FragmentPollsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(ToolbarClickListener(binding.toolbar, 13))

        // Calling consume on each event means a value replayed to a new observer, such as after
        // view recreation, is not applied again. The payload is read as LoadingState.Progress.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let {
                setProgressVisible((it as LoadingState.Progress).loading)
            }
        }

        viewModel.uiStateObservable.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { state ->
                if (state is PollsViewModel.UiState.Data) {
                    // A non-empty list hides the placeholder and is submitted to the adapter. An
                    // empty one only swaps the visibility and leaves the adapter's previous rows
                    // in place.
                    if (state.polls.isNotEmpty()) {
                        binding.pollsEmpty.setVisible(false)
                        binding.pollsList.setVisible(true)
                        adapter.submitList(state.polls)
                    } else {
                        binding.pollsList.setVisible(false)
                        binding.pollsEmpty.setVisible(true)
                    }
                }
            }
        }

        binding.pollsList.itemAnimator = null
        binding.pollsList.adapter = adapter

        // Skips a new request while one is in progress, for example when the view is recreated
        // during a fetch.
        if (!viewModel.loading) {
            viewModel.obtainPolls()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so destroyed views are not kept alive while the fragment instance
        // still exists.
        _binding = null
    }
}
