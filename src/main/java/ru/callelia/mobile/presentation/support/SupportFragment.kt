/*
 * Shows the support screen as a pager with a send page and, outside the "auth" flow, a history
 * page with tabs. The flow value comes from navigation arguments. In "auth" the tab row is hidden
 * and the pager holds only the send page, which also gets the flow as its "flow_type" argument. A
 * page-change callback keeps the toolbar title matched to the current page, and TabLayoutMediator
 * names the tabs. The view model is built through an injected factory, so injection in onAttach
 * must finish before viewModel is first read.
 */
package ru.callelia.mobile.presentation.support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.databinding.FragmentSupportBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.agreement.ToolbarClickListener
import ru.callelia.mobile.presentation.support.supportlist.SupportListView
import ru.callelia.mobile.presentation.support.supportsend.SupportSendView

class SupportFragment : BaseFragment() {

    /**
     * The binding is set only between onCreateView and onDestroyView, and reading binding outside
     * that window throws.
     */
    private var _binding: FragmentSupportBinding? = null
    private val binding: FragmentSupportBinding
        get() = _binding ?: throw RuntimeException("FragmentAppealsBinding == null")
    private val navArgs: SupportFragmentArgs by navArgs()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so the factory is used on first access; reading it before onAttach's injection fails
     * on the uninitialized lateinit field.
     */
    private val viewModel: SupportViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(SupportViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Fills viewModelFactory; component itself needs requireActivity, which works here because
        // the fragment is being attached.
        component.injectSupportFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val typeFlow = navArgs.auth
        
        binding.toolbar.setNavigationOnClickListener(ToolbarClickListener(binding.toolbar, 20))

        // Only the exact string "auth" hides the tabs; any other value, including null or a
        // different string, shows them.
        binding.tabLayout.isVisible = typeFlow != "auth"

        // Swiping is turned off, so the user changes pages only by tapping tabs.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(
            childFragmentManager,
            lifecycle
        ) {
            // In the auth flow the count is 1, so position 1 is never requested and the history
            // page is never created.
            override fun getItemCount() = if (typeFlow == "auth") 1 else 2

            override fun createFragment(position: Int): Fragment =
                when (position) {
                    0 -> SupportSendView().apply {
                        arguments = Bundle().apply {
                            putString("flow_type", typeFlow)
                        }
                    }
                    // Positions above 1 are outside both item counts and reach the throwing
                    // branch.
                    1 -> SupportListView()
                    else -> throw IllegalStateException()
                }
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    // DEFAULT_PAGE is 0, the send page; the titles here use the same resources as
                    // the tab labels.
                    DEFAULT_PAGE -> {
                        binding.toolbarTitle.text = getString(R.string.send)
                    }
                    1 -> {
                        binding.toolbarTitle.text = getString(R.string.history)
                    }
                    else -> {
                        // no action
                    }
                }
            }
        })

        // Each tab label matches the toolbar title: position 0 is "send", every other position is
        // "history".
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.send else R.string.history)
        }.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases view references while the fragment instance may
        // outlive its view.
        _binding = null
    }

    /**
     * Lazy because requireActivity only succeeds once the fragment is attached.
     */
    private val component: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    companion object {

        const val DEFAULT_PAGE = 0
    }
}
