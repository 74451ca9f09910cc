/*
 * Shows a counters screen with two tabs, readings and history, in a ViewPager2 whose tabs are
 * labelled through TabLayoutMediator. It also acts as the readings tab's navigation listener,
 * opening payment for the current account. Dependencies are injected in onAttach. The view model
 * is then built lazily through the injected factory. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.callelia.mobile.presentation.counters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import ru.callelia.mobile.App
import ru.callelia.mobile.databinding.FragmentCountersBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.agreement.ToolbarClickListener
import ru.callelia.mobile.presentation.counters.countersvalue.CounterValueView

class CountersFragment : BaseFragment(), CounterValueView.CounterValueNavListener {

    private var _binding: FragmentCountersBinding? = null

    /**
     * Throws when read before onCreateView or after onDestroyView, because the backing field is
     * null then.
     */
    private val binding: FragmentCountersBinding
        get() = _binding ?: throw RuntimeException("FragmentCountersBinding == null")

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component by lazy {
        (requireActivity().application as App).component
    }

    /**
     * The lazy delegate defers reading the lateinit factory until first use, which must come after
     * injection in onAttach or the read throws.
     */
    private val viewModel: CountersViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[CountersViewModel::class.java]
    }

    val args by navArgs<CountersFragmentArgs>()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the factory is set before the base class's
        // attach logic or any restored child runs.
        component.injectCountersFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCountersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            topAppBar.setNavigationOnClickListener(ToolbarClickListener(topAppBar, 3))

            // Swiping is disabled, so pages change only when a tab is selected.
            viewPager.isUserInputEnabled = false
            // The fragment's own lifecycle and child manager are passed, so pages are child
            // fragments and the adapter can set this fragment as their listener.
            viewPager.adapter = CountersPagerAdapter(this@CountersFragment, childFragmentManager, lifecycle)

            TabLayoutMediator(
                tabLayout, viewPager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = when (position) {
                        // Position 0 is readings and 1 is history; any other position gets an
                        // empty label, though the adapter only reports two pages.
                        INITIAL_TAB -> "Показания"
                        1 -> "История"
                        else -> ""
                    }
                }
            ).attach()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected; any later access through
        // binding throws.
        _binding = null
    }

    companion object {
        const val INITIAL_TAB = 0
    }

    override fun navigateToPayment() {
        // When there is no current account, account is null and the call does nothing, so no
        // navigation happens.
        viewModel.accountsModel.currentAccount.account?.apply {
            findNavController().navigate(
                CountersFragmentDirections.actionCounterFragmentToPaymentRootFragment(
                    accountName,
                    accountNumber,
                    phoneForNotices,
                    emailVerification
                )
            )
        }
    }
}
