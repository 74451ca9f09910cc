/*
 * Hosts the FAQ screen: a toolbar that navigates up and a list of expandable categories, or an
 * empty-state view when there are none. onAttach injects the dependencies, and the view model
 * comes from the injected factory. onViewCreated subscribes to the view model's loading and UI
 * streams, then asks it to fetch the data or to re-publish what it already holds.
 */
package ru.callelia.mobile.presentation.faq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.callelia.mobile.App
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FragmentFaqListBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.ViewModelFactory

class FaqFragment : BaseFragment() {
    companion object {
        const val ZERO = 0
    }


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val appComponent by lazy { (requireActivity().application as App).component }
    private val viewModel: FaqViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FaqViewModel::class.java)
    }

    private var _binding: FragmentFaqListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: FragmentFaqListBinding
        get() = _binding ?: throw RuntimeException("FragmentFaqListBinding == null")

    private val rootAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(listOf(FaqCategoryFingerprint()))
    }

    override fun onAttach(context: Context) {
        // Injection has to run before the lazy viewModel is first read, since building it needs
        // viewModelFactory.
        appComponent.injectFaqFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFaqListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener { toolbar.findNavController().navigateUp() }

        with(viewModel) {
            // Наблюдение за изменениями состояния загрузки
            stateLiveData.observe(viewLifecycleOwner) {
                val state = it?.consume() ?: return@observe

                // Each loading state is taken as LoadingState.Progress, and its loading flag
                // drives the progress indicator.
                setProgressVisible((state as LoadingState.Progress).loading)
            }
            // Наблюдение за UI состоянием
            uiStateSource.observe(viewLifecycleOwner) { event ->
                val uiState = event?.consume() ?: return@observe
                when (uiState) {
                    is FaqViewModel.UiState.Data -> {
                        val list = uiState.faqs

                        // An empty list swaps in the faqEmpty placeholder and leaves the adapter's
                        // previous contents untouched behind it.
                        if (list.isNotEmpty()) {
                            binding.faqEmpty.setVisible(false)
                            binding.faqList.setVisible(true)
                            rootAdapter.submitList(list)
                        } else {
                            binding.faqList.setVisible(false)
                            binding.faqEmpty.setVisible(true)
                        }
                    }
                    else -> Unit
                }
            }

            binding.faqList.let { list ->
                list.itemAnimator = null
                list.adapter = rootAdapter
            }

            // Nothing is started while a load is already running. On the first visit faqCategories
            // is empty and the data is fetched. When the view is recreated with categories already
            // held, they are re-published so the new view is filled without another fetch.
            if (loading.not()) {
                val firstLoading = faqCategories.isEmpty()
                scope.launch {
                    if (firstLoading) {
                        obtainFaqData()
                    } else {
                        publishFaqCategories()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, which the fragment instance may
        // outlive.
        _binding = null
    }
}
