/*
 * Shows a two-tab payment screen and sends the user on to other screens when router events arrive.
 * Dependencies are injected in onAttach. The view is inflated next, and onViewCreated builds a
 * pager from the navigation arguments and links it to the tabs. It also starts one collector per
 * event flow on the activity-scoped RouterViewModel, so events emitted by other fragments in the
 * same activity trigger navigation here. The binding and the adapter exist only between
 * onCreateView and onDestroyView.
 */
package ru.callelia.mobile.presentation.payment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.databinding.FragmentPaymentRootBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.presentation.RouterViewModel
import ru.callelia.mobile.presentation.ViewModelFactory

class PaymentRootFragment : BaseFragment() {
    /**
     * Resolved lazily from the Application, cast to App. Its first use is in onAttach, when
     * requireActivity already succeeds.
     */
    private val component: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    /**
     * The component fills this in onAttach. It must be set before paymentViewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The provider is built lazily, after injection, and the view model is scoped to this
     * fragment's ViewModelStore.
     */
    private val paymentViewModel: PaymentRootViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentRootViewModel::class.java]
    }

    /**
     * Scoped to the activity, so every fragment in that activity shares this instance and its
     * event flows.
     */
    private val routerViewModel: RouterViewModel by activityViewModels()
    /**
     * Read lazily from the fragment arguments. It supplies the account name, account number, email
     * and phone to the adapter.
     */
    private val navArgs: PaymentRootFragmentArgs by navArgs()

    var adapter: PaymentRootAdapter? = null

    private var binding: FragmentPaymentRootBinding? = null
    /**
     * Non-null accessor for the binding. It throws RuntimeException before onCreateView and after
     * onDestroyView.
     */
    private val getBinding: FragmentPaymentRootBinding
        get() = binding ?: throw RuntimeException("FragmentPaymentRootBinding == null")

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // callback can reach paymentViewModel.
        component.injectPaymentRootFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = FragmentPaymentRootBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    /**
     * The collectors below run in the view's lifecycleScope and use the fragment lifecycle at
     * CREATED, so they keep running while the fragment is stopped and end when the view is
     * destroyed. collectLatest cancels an unfinished handler when a
     * newer event arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.toolbar.run {
            // Navigation is resolved from the toolbar view itself
            setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }

        // The adapter gets childFragmentManager and this fragment's lifecycle, so the page
        // fragments are children of this fragment.
        adapter = PaymentRootAdapter(
            manager = childFragmentManager,
            lifecycle = lifecycle,
            accountName = navArgs.accountName,
            accountNumber = navArgs.accountNumber,
            email = navArgs.email,
            phone = navArgs.phone,
        )
        // Swiping is disabled, so pages change only when a tab is selected through the mediator.
        getBinding.pager.isUserInputEnabled = false
        getBinding.pager.adapter = adapter

        TabLayoutMediator(
            getBinding.tabLayout,
            getBinding.pager
        ) { tab, position ->
            tab.text = getString(
                if (position == 0) R.string.payment_root_pager_item_one_time_payments
                else R.string.payment_root_pager_item_services
            )
        }.attach()

        viewLifecycleOwner.lifecycleScope.launch {
            routerViewModel.backToMainFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.CREATED
            ).collectLatest {
                // Any other event type on this flow is ignored.
                if (it is RouterViewModel.NavEvent.BackToMainScreen) {
                    // Outside the toolbar block, findNavController resolves to the fragment's
                    // controller and pops this screen.
                    findNavController().popBackStack()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            routerViewModel.sberSuccessFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.CREATED
            ).collectLatest {
                if (it is RouterViewModel.NavEvent.SberPaymentSuccessResult) {
                    // The result is set before navigating, so a listener on
                    // "key_request_payment_success" receives "success" under "extra_key".
                    val arg = bundleOf("extra_key" to "success")
                    setFragmentResult("key_request_payment_success", arg)
                    findNavController().navigate(ActionOnlyNavDirections(R.id.paymentSuccessFragment))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            routerViewModel.recurrentPaymentFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.CREATED
            ).collectLatest {
                if (it is RouterViewModel.NavEvent.RecurrentPaymentScreenEvent) {
                    // ActionOnlyNavDirections navigates by destination id and passes no arguments.
                    findNavController().navigate(ActionOnlyNavDirections(R.id.autoPayManagementFragment))
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            routerViewModel.webPayFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.CREATED
            ).collectLatest {
                if (it is RouterViewModel.NavEvent.NavigateToWebPayScreen) {
                    // The generated directions pass the event's paymentLink as the argument to the
                    // web pay destination.
                    findNavController().navigate(
                        PaymentRootFragmentDirections
                            .actionPaymentRootFragmentToWebPayFragment(
                                it.paymentLink
                            )
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are dropped together. After this, getBinding throws until the next
        // onCreateView.
        adapter = null
        binding = null
    }

    companion object {
        const val ZERO = 0
    }
}
