/*
 * Shows a list of items fetched by LsListViewModel and lets the user pick entries to bind.
 * onAttach injects the factory before the view model is lazily created, and onViewCreated
 * registers observers on three LiveData event streams, attaches the adapter, then asks for the
 * list. An empty list or a LaunchBindSingleLsScreen event opens the bind screen, and
 * BindLsListCompleted posts a reload result and then leaves the screen. The navigateFrom argument
 * "from_auth" changes back handling, the toolbar icon and where completion leads.
 */
package ru.callelia.mobile.presentation.signup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FormSelectAddressBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.RouterViewModel
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.lslist.LsListViewModel

class LsListFragment : BaseFragment() {
    companion object {
        const val placeholderIndex = 0
    }


    /**
     * Filled by injectLsListFragment in onAttach; it must be set before viewModelLazy is first
     * read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val componentLazy by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: FormSelectAddressBinding? = null

    private fun getBinding() = binding
        ?: throw RuntimeException("FormSelectAddressBinding == null")

    /**
     * Built on first access with the injected factory and scoped to this fragment.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this, viewModelFactory)[LsListViewModel::class.java]
    }

    private val args by navArgs<LsListFragmentArgs>()

    /**
     * Scoped to the host activity, so the move to the main screen is handled outside this
     * fragment.
     */
    private val routerViewModelLazy by activityViewModels<RouterViewModel>()

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the factory is in place before any later step
        // touches viewModelLazy.
        componentLazy.injectLsListFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Coming from the auth flow, back closes the activity instead of returning
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(args.navigateFrom == "from_auth") {
                // The constructor flag enables this callback only for "from_auth", so other
                // origins keep the default back navigation; the inner check repeats the same
                // condition.
                override fun handleOnBackPressed() {
                    if (args.navigateFrom == "from_auth") {
                        requireActivity().finish()
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FormSelectAddressBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModel = viewModelLazy

        val binding = getBinding()

        binding.setupToolbar()

        viewModel.stateLiveData.observe(viewLifecycleOwner) { event ->
            val state = event?.consume() ?: return@observe
            // A null event, or a consume() that returns null, exits early, so only events not yet
            // consumed reach this branch.
            when (state) {
                is LoadingState.Progress -> {
                    // Shows or hides the progress indicator through BaseFragment.
                    setProgressVisible(state.loading)
                }
            }
        }

        viewModel.dataLiveData.observe(viewLifecycleOwner) { event ->
            val data = event?.consume() ?: return@observe
            when (data) {
                is ErrorState.Failure -> {
                    // Failures are shown with both their code and their message.
                    showMessage(data.code, data.message)
                }
            }
        }

        viewModel.eventsLiveData.observe(viewLifecycleOwner) { event ->
            val state = event?.consume() ?: return@observe
            when (state) {
                is LsListViewModel.LsListUiState.SourceLsListData -> {
                    val items = state.items

                    // With items, the label, list and Next button are shown. With none, they are
                    // hidden and the user goes straight to the bind screen.
                    if (items.isNotEmpty()) {
                        getBinding().apply {
                            tvLabel.setVisible(true)
                            rvItems.setVisible(true)
                            adapter.submitList(items)
                            next.setVisible(true)
                        }
                    } else {
                        getBinding().apply {
                            tvLabel.setVisible(false)
                            rvItems.setVisible(false)
                            next.setVisible(false)
                            // navigateFrom must be non-null here because the !! throws on null;
                            // the same holds for LaunchBindSingleLsScreen.
                            findNavController().navigate(
                                LsListFragmentDirections.actionLsListFragmentToBindLsFragment(
                                    args.navigateFrom!!,
                                )
                            )
                        }
                    }
                }

                is LsListViewModel.LsListUiState.BindButtonState -> {
                    // The view model decides when Next can be pressed.
                    getBinding().next.isEnabled = state.enable
                }

                is LsListViewModel.LsListUiState.SourceLsListModifiedData -> {
                    // Replaces the adapter contents with the list the view model rebuilt after a
                    // checkbox toggle.
                    adapter.submitList(state.items)
                }

                LsListViewModel.LsListUiState.LaunchBindSingleLsScreen -> {
                    findNavController().navigate(
                        LsListFragmentDirections.actionLsListFragmentToBindLsFragment(
                            args.navigateFrom!!,
                        )
                    )
                }

                is LsListViewModel.LsListUiState.BindLsListRetry -> {
                    getBinding().bindLsListErrorView.setVisible(state.showRetryView)
                }

                is LsListViewModel.LsListUiState.BindLsListCompleted -> {
                    // The result is set before leaving, so the screen listening on
                    // "key_request_reload_data" can reload its data.
                    setFragmentResult(
                        requestKey = "key_request_reload_data",
                        result = bundleOf("extra_key_bind_ls" to "reload_from_bind_ls_screen")
                    )

                    // After the auth flow, the user goes to the main screen. Otherwise the user
                    // returns to the previous destination.
                    if (args.navigateFrom == "from_auth") {
                        routerViewModelLazy.navigateToMainScreen()
                    } else {
                        findNavController().popBackStack()
                    }
                }

                else -> Unit
            }
        }

        binding.next.setSafeOnClickListener {
            // The view model checks the current selection and answers through eventsLiveData.
            viewModelLazy.checkSelectedItems()
        }

        binding.rvItems.apply {
            // With no item animator, list updates from checkbox toggles are applied without change
            // animations.
            itemAnimator = null
            // The label selects the fragment's adapter, not the RecyclerView's own adapter
            // property that is in scope inside apply.
            adapter = this@LsListFragment.adapter
        }
        // Requested after all observers are registered, so the first emitted list is handled.
        viewModel.getLsList()
    }

    /**
     * Given a different JVM name so it does not clash with the getter generated for the delegated
     * args property.
     */
    @JvmName("argsOfScreen") private fun getArgs() = args

    private fun FormSelectAddressBinding.setupToolbar() {
        toolbar.apply {
            // No back arrow when the screen is opened from the auth flow
            val navIcon = if (getArgs().navigateFrom == "from_auth") {
                null
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
            }

            navigationIcon = navIcon

            setNavigationOnClickListener {
                // this@apply is the toolbar, so the NavController is found from that view.
                this@apply.findNavController().popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives in the fragment and outlives the view, so it is detached to release
        // the old RecyclerView.
        binding?.rvItems?.adapter = null
        binding = null
    }

    /**
     * Not synchronized; it is read only from lifecycle callbacks and observers on the main thread,
     * and the same adapter is reused when the view is recreated.
     */
    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(
            fingerprints = listOf(
                LsListFingerprint(
                    onItemClick = {
                        viewModelLazy.setLsItemToQuickBind(it)
                    }
                )
            )
        )
    }

    private val adapter by adapterLazy

}
