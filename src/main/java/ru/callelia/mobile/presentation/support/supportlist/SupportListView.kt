/*
 * Fragment that shows the user's support issue history in a pull-to-refresh list. Dependencies are
 * injected on attach, the view model comes from the injected factory, and a fingerprint adapter
 * renders date rows and issue rows. Once the view is created, it observes one-shot events from the
 * view model: progress events toggle the loading indicator, and data events fill the list or show
 * the empty message. Loading starts once when the view is created and again on each pull, and is
 * skipped while a load is already running.
 */
package ru.callelia.mobile.presentation.support.supportlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.callelia.mobile.App
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.SupportListBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.payment.history.fingerprints.DateFingerprint

class SupportListView : BaseFragment() {

    /**
     * Resolved lazily from the application, because requireActivity works only once the fragment
     * is attached.
     */
    private val component by lazy { (requireActivity().application as App).component }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Must not be read before onAttach has injected viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SupportListViewModel::class.java]
    }
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(
            listOf(
                DateFingerprint(),
                SupportHistoryFingerprint()
            )
        )
    }

    private var binding: SupportListBinding? = null

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step uses it.
        component.injectSupportListView(this)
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
        binding = SupportListBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding().rvIssues) {
            itemAnimator = null
            adapter = this@SupportListView.adapter
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) { event ->
            val loadingState = event?.consume()
            // Each event is consumed once; an event already consumed yields null and is ignored.
            // Every state on this stream is cast to Progress, so any other type throws.
            if (loadingState != null) {
                setProgressVisible((loadingState as LoadingState.Progress).loading)
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner) { event ->
            val uiState = event?.consume()
            if (uiState is SupportListViewModel.SupportListUiState.Data) {
                // Only a Data state stops the refresh spinner. An empty list hides the recycler
                // and shows the empty text, but leaves the adapter's old list in place.
                requireBinding().refreshLayout.isRefreshing = false
                val data = uiState.data
                if (data.isNotEmpty()) {
                    requireBinding().tvIssueEmpty.setVisible(false)
                    requireBinding().rvIssues.setVisible(true)
                    // toMutableList makes a new list instance, so the adapter diffs it against the
                    // previous one.
                    adapter.submitList(data.toMutableList())
                } else {
                    requireBinding().rvIssues.setVisible(false)
                    requireBinding().tvIssueEmpty.setVisible(true)
                }
            }
        }
        requireBinding().refreshLayout.setOnRefreshListener { loadIssues() }
        loadIssues()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field and outlives the view, so it is detached from the
        // recycler before the binding is dropped.
        binding?.rvIssues?.adapter = null
        binding = null
    }

    private fun requireBinding(): SupportListBinding {
        return binding ?: throw RuntimeException("SupportListBinding == null")
    }

    private fun loadIssues() {
        // Skips the request while the view model reports loading, for example when the user pulls
        // during the first load.
        if (!viewModel.loading) {
            viewModel.getIssues()
        }
    }

    companion object
}
