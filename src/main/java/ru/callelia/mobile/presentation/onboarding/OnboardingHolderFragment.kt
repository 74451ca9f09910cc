/*
 * Shows onboarding as a horizontal pager of five pages with tab indicators, and leaves the screen
 * when the user closes it. Dagger fills viewModelFactory in onAttach, before anything reads the
 * lazily created view model. A page's close button calls changeOnboardingStatus(false). When a
 * VisibilityStateHandler event arrives on the view model's events, the fragment navigates up. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package ru.callelia.mobile.presentation.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import ru.callelia.mobile.App
import ru.callelia.mobile.core.ui.AlphaPageTransformation
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FragmentOnboardingHolderBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.presentation.ViewModelFactory
import androidx.lifecycle.ViewModelProvider

class OnboardingHolderFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val appComponent: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step reaches viewModel.
        appComponent.injectOnboardingHolderFragment(this)

        super.onAttach(context)

    }

    /**
     * Built on first access, and that access must come after onAttach or the lateinit factory
     * throws.
     */
    private val viewModel: OnboardingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)
    }

    private var binding: FragmentOnboardingHolderBinding? = null
    /**
     * Throws when used before onCreateView or after onDestroyView.
     */
    private fun getBinding(): FragmentOnboardingHolderBinding =
        binding ?: throw RuntimeException("FragmentOnboardingHolderBinding == null")


    /**
     * NONE skips locking, which works because the adapter is reached only from lifecycle callbacks
     * on the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { FingerprintAdapter(listOf(
        OnboardingFingerprint { viewModel.changeOnboardingStatus(false) }
    )) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboardingHolderBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().viewPager.apply {
            this.adapter = this@OnboardingHolderFragment.adapter
            // Turning off clipping lets neighboring pages draw into the padding, where the alpha
            // transformer changes their opacity.
            clipToPadding = false
            clipChildren = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL

            val cpt = CompositePageTransformer().also {
                it.addTransformer(AlphaPageTransformation())
            }
            getBinding().viewPager.setPageTransformer(cpt)
        }

        // attach needs the pager's adapter already set. The empty strategy gives the tabs no text,
        // so the tab layout serves only as a page indicator.
        TabLayoutMediator(
            getBinding().tabLayout, getBinding().viewPager,
            TabLayoutMediator.TabConfigurationStrategy { _, _ -> }).attach()


        // All five onboarding pages are submitted.
        adapter.submitList(
            listOf(
                OnboardingModel(1),
                OnboardingModel(2),
                OnboardingModel(3),
                OnboardingModel(4),
                OnboardingModel(5)
            )
        )

        // Only a VisibilityStateHandler payload acts, while any other payload type or a null one
        // hits the empty branch.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            event?.run {
                when(consume() as? OnboardingViewModel.OnboardingState) {
                    is OnboardingViewModel.OnboardingState.VisibilityStateHandler -> {
                        findNavController().navigateUp()
                    }

                    else -> {}
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps no reference to the destroyed views while the fragment
        // instance lives on.
        binding = null
    }
}
