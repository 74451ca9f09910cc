/*
 * Loads a list of items through LsListViewModel, shows them, and lets the user select rows and
 * bind the selection. Dependencies are injected in onAttach, and the view binding exists only
 * between onCreateView and onDestroyView. onViewCreated attaches three LiveData observers, wires
 * the next button and the list, and only then calls getLsList. Each observer reads its event
 * through consume() and acts only on a non-null result. Row taps reach the view model through
 * onLsSelected, and a completed bind sends the activity-scoped router to the main screen.
 */
package ru.callelia.mobile.presentation.lslist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.callelia.mobile.App
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FormSelectAddressBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.entity.LsListItem
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.RouterViewModel
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.signup.LsListFingerprint

class LsListMainFragment : BaseFragment() {
    
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val component: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }
    
    /**
     * Scoped to the activity, so this fragment shares the same router instance with the host
     * activity and its other fragments.
     */
    private val routerViewModel: RouterViewModel by activityViewModels()
    /**
     * Lazy so viewModelFactory is read only after onAttach has injected it. Reading it earlier
     * would throw for an uninitialized lateinit property.
     */
    private val viewModel: LsListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LsListViewModel::class.java)
    }
    /**
     * LsListFingerprint binds each row and forwards taps to onLsSelected. No locking is used
     * because the adapter is touched only from lifecycle callbacks and LiveData observers.
     */
    private val fingerprintAdapter: FingerprintAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(listOf(LsListFingerprint(::onLsSelected)))
    }
    
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep views after
     * they are torn down.
     */
    private var binding: FormSelectAddressBinding? = null
    
    override fun onAttach(context: Context) {
        // Must run before anything reads viewModel, because the lazy view model depends on the
        // injected factory.
        component.injectLsListMainFragment(this)
        super.onAttach(context)
    }
    
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // handlers below never reach requireBinding with a null binding.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let {
                setProgressVisible((it as LoadingState.Progress).loading)
            }
        }
        
        viewModel.dataLiveData.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let {
                val failure = it as ErrorState.Failure
                showMessage(
                    title = failure.code,
                    message = failure.message
                )
            }
        }
        
        viewModel.eventsLiveData.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let {
                when (it) {
                    is LsListViewModel.LsListUiState.SourceLsListData -> {
                        val items = it.items
                        // An empty list hides the label, the list and the next button together,
                        // rather than showing an empty list.
                        if (items.isNotEmpty()) {
                            requireBinding().tvLabel.setVisible(true)
                            requireBinding().rvItems.setVisible(true)
                            fingerprintAdapter.submitList(items)
                            requireBinding().next.setVisible(true)
                        } else {
                            requireBinding().tvLabel.setVisible(false)
                            requireBinding().rvItems.setVisible(false)
                            requireBinding().next.setVisible(false)
                        }
                    }
                    LsListViewModel.LsListUiState.LaunchBindSingleLsScreen -> {
                        throw NotImplementedError()
                    }
                    is LsListViewModel.LsListUiState.BindLsListRetry -> {
                        requireBinding().bindLsListErrorView.setVisible(it.showRetryView)
                    }
                    is LsListViewModel.LsListUiState.BindLsListCompleted -> {
                        routerViewModel.navigateToMainScreen()
                    }
                    is LsListViewModel.LsListUiState.SourceLsListModifiedData -> {
                        // Only the rows are refreshed here; the visibility set by the first data
                        // event is left unchanged.
                        fingerprintAdapter.submitList(it.items)
                    }
                    is LsListViewModel.LsListUiState.BindButtonState -> {
                        // The view model alone decides whether the next button can be pressed.
                        requireBinding().next.isEnabled = it.enable
                    }
                }
            }
        }
        
        requireBinding().next.setSafeOnClickListener {
            viewModel.bindSelectedLsList()
        }
        
        with(requireBinding().rvItems) {
            // With no item animator, submitList redraws rows without change animations.
            itemAnimator = null
            adapter = fingerprintAdapter
        }
        // Called last so all the observers above are attached before any result arrives.
        viewModel.getLsList()
    }
    
    private fun requireBinding(): FormSelectAddressBinding {
        // Throws when called before onCreateView or after onDestroyView.
        return binding ?: throw RuntimeException("FormSelectAddressBinding == null")
    }
    
    private fun onLsSelected(item: LsListItem) {
        viewModel.setLsItemToQuickBind(item)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormSelectAddressBinding.inflate(inflater, container, false)
        return requireBinding().root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the views be freed while the fragment instance lives on, for
        // example on the back stack.
        binding = null
    }
    
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
