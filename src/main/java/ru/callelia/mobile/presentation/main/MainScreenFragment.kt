/*
 * Runs the main screen, which shows account cards in a horizontal ViewPager2 with a tab indicator,
 * a single-line row of extra services, two bottom sheets for balance and account details, and a
 * footer of actions. Dagger injects the ViewModelFactory in onAttach, and the fragment-scoped
 * MainScreenViewModel is built from it on first use. In onViewCreated the view model's LiveData is
 * bound to helper observer classes, and clicks go to helper listener classes. Each of these
 * helpers receives the fragment itself, which is why many members are internal. Payment and
 * account-binding results come back as fragment results, and the change-account dialog calls back
 * through its listener interface.
 */
package ru.callelia.mobile.presentation.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkManagerImpl
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.ui.AlphaPageTransformation
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FragmentMainScreenBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.entity.ExtraFunctionalityModel
import ru.callelia.mobile.presentation.RouterViewModel
import ru.callelia.mobile.presentation.ViewModelFactory

/**
 * Implements the change-account dialog's listener, so that dialog can report deletion, selection,
 * adding and dismissal back here.
 */
class MainScreenFragment : BaseFragment(),
    MainScreenRouter,
    ChangeAccountBottomSheetDlgFragment.ChangeAccountBottomSheetListener {

    /**
     * Set by component.injectMainScreenFragment in onAttach, and it must be set before viewModel
     * is first read because that lazy builds the view model from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: FragmentMainScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * RuntimeException.
     */
    internal val binding get() = _binding ?: throw RuntimeException("FragmentMainScreenBinding == null")

    /**
     * Uses requireActivity, so it can be read only once the fragment is attached to an activity.
     */
    private val component: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Passed with a state key to getTimerArgs in each payment analytics event below.
     */
    internal var timestamp: Long = 0
    /**
     * Scoped to this fragment through ViewModelProvider(this), while routerViewModel is shared at
     * activity scope.
     */
    internal val viewModel: MainScreenViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(MainScreenViewModel::class.java)
    }
    internal val routerViewModel: RouterViewModel by activityViewModels()

    internal val accountWorker: WorkManagerImpl by lazy {
        WorkManagerImpl.getInstance(requireActivity().application)
    }

    /**
     * Both sheet behaviors are assigned in onViewCreated, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var bottomSheetBehaviorBalance: BottomSheetBehavior<LinearLayout>
    internal lateinit var bottomSheetBehaviorAccountDetails: BottomSheetBehavior<LinearLayout>
    /**
     * Cleared in onDismissed when the dialog closes.
     */
    internal var changeAccountDialog: ChangeAccountBottomSheetDlgFragment? = null
    internal var pendingPosition: Int = 0

    /**
     * NONE skips locking, which holds here because only main-thread UI callbacks reach these
     * adapters. Each card hands its position to one of the four handler references.
     */
    internal val accountsAdapter: FingerprintAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(
            listOf(
                AccountDetailsFingerprint(::onAccountDetailsClicked, ::onBtnPayClicked,
                    ::onChangeAccountClicked, ::onBalanceDetailsClicked)))
    }
    internal val servicesAdapter: FingerprintAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(listOf(ExtraFunctionalityFingerprint(::onExtraClicked)))
    }
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy(LazyThreadSafetyMode.NONE) {
        // Tracks the page the user last settled on and loads that account's data.
        MainScreenPageChangeCallback(this)
    }
    /**
     * Kept so that onDestroyView can detach it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null


    override fun onAttach(context: Context) {
        // Injection runs before super, so viewModelFactory is already set before any lifecycle
        // code can reach viewModel.
        component.injectMainScreenFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The callback is registered only while resumed, so page changes are handled only then. It
        // is registered before the jump below, so the callback sees the page change that jump
        // causes.
        binding.pages.registerOnPageChangeCallback(pageChangeCallback)
        val selectedIndex = viewModel.accountsModel.currentAccount.position
        // smoothScroll false jumps straight to the stored account position without animating.
        binding.pages.setCurrentItem(selectedIndex, false)
    }

    override fun onPause() {
        binding.pages.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {

            // Every observer is tied to viewLifecycleOwner, so it stops at onDestroyView, before
            // _binding becomes null.
            stateLiveData.observe(viewLifecycleOwner, ProgressObserver(this@MainScreenFragment)::invoke)

            // Runs in the fragment's lifecycleScope rather than the view's, so it is cancelled
            // only when the fragment itself is destroyed.
            lifecycleScope.launch { observeNavEvents() }

            uiState.observe(viewLifecycleOwner, UiStateObserver(this@MainScreenFragment)::invoke)
            addAccountState.observe(viewLifecycleOwner, AddAccountObserver(this@MainScreenFragment)::invoke)
            fingerprintLiveData.observe(viewLifecycleOwner, FingerprintObserver(this@MainScreenFragment)::invoke)
            extraData.observe(viewLifecycleOwner, ExtraDataObserver(this@MainScreenFragment)::invoke)
            accountName.observe(viewLifecycleOwner, AccountNameObserver(this@MainScreenFragment)::invoke)
            changeAccountState.observe(viewLifecycleOwner, ChangeAccountDispatcherObserver(this@MainScreenFragment)::invoke)
            // modifiedAccounts and balance reuse the same UiStateObserver type as uiState.
            modifiedAccounts.observe(viewLifecycleOwner, UiStateObserver(this@MainScreenFragment)::invoke)
            balance.observe(viewLifecycleOwner, UiStateObserver(this@MainScreenFragment)::invoke)
            accountDetails.observe(viewLifecycleOwner, AccountDetailsObserver(this@MainScreenFragment)::invoke)
            extraFunctionality.observe(viewLifecycleOwner, ExtraFunctionalityObserver(this@MainScreenFragment)::invoke)
        }

        with(binding) {
            ivProfile.setSafeOnClickListener {
                viewModel.sendAnalyticsEvent(
                    AnalyticsEvent(EventState.TAP_PROFILE, EventContent.today(), AnalyticsEventKeys.profileData)
                )
                findNavController().navigate(R.id.profileFragment)
            }
            with(footer) {
                layoutPayment.setSafeOnClickListener { navigateToPayment() }
                layoutCounters.setSafeOnClickListener(CounterClickListener(this@MainScreenFragment))
                layoutReceipt.setSafeOnClickListener(ReceiptClickListener(this@MainScreenFragment))
                layoutAppeal.setSafeOnClickListener(SupportClickListener(this@MainScreenFragment))
            }
            btnChangeAccount.setSafeOnClickListener(ShowChangeAccountListClickListener(this@MainScreenFragment))
            ivAccountNameEdit.setSafeOnClickListener(ToggleAccountNameClickListener(this@MainScreenFragment))
            addAccountView.setSafeOnClickListener(RunBindAccountsClickListener(this@MainScreenFragment))
            refreshLayout.setOnRefreshListener(MainScreenRefreshListener(this@MainScreenFragment))
            searchInput.setOnEditorActionListener(EditAccountActionListener(this@MainScreenFragment))
            // BottomSheetBehavior.from throws IllegalArgumentException unless the sheet's layout
            // params carry a BottomSheetBehavior.
            bottomSheetBehaviorBalance = BottomSheetBehavior.from(balanceDetails.sheet)
            // Sends a single tap event first, then one call that carries both a timer event and an
            // account event. After that it navigates and hides the sheet.
            balanceDetails.btnPay.setSafeOnClickListener {
                viewModel.run {
                    sendAnalyticsEvent(
                        AnalyticsEvent(
                            EventState.TAP_BTN_PAY,
                            EventContent.today(),
                            AnalyticsEventKeys.payButton,
                            AnalyticsEventKeys.tapped
                        )
                    )
                    sendAnalyticsEvent(
                        AnalyticsEvent(
                            EventState.TAP_BTN_PAYMENT, EventContent.today(),
                            getTimerArgs(timestamp, AnalyticsEventKeys.STATE_TO_OPEN_PAY)
                        ),
                        AnalyticsEvent(setAccountArgs())
                    )
                }
                navigateToPayment()
                bottomSheetBehaviorBalance.state = BottomSheetBehavior.STATE_HIDDEN
            }
            bottomSheetBehaviorAccountDetails = BottomSheetBehavior.from(accountDetails.sheet)
            // Follows the same flow as the balance sheet's pay button but logs a different event
            // state, and it hides only its own sheet.
            accountDetails.btnPay.setSafeOnClickListener {
                viewModel.run {
                    sendAnalyticsEvent(
                        AnalyticsEvent(
                            EventState.TAP_ACCOUNT_PAY,
                            EventContent.today(),
                            AnalyticsEventKeys.paymentAccountPayment,
                            AnalyticsEventKeys.tapped
                        )
                    )
                    sendAnalyticsEvent(
                        AnalyticsEvent(
                            EventState.TAP_BTN_PAYMENT, EventContent.today(),
                            getTimerArgs(timestamp, AnalyticsEventKeys.STATE_TO_OPEN_PAY)
                        ),
                        AnalyticsEvent(setAccountArgs())
                    )
                }

                navigateToPayment()
                bottomSheetBehaviorAccountDetails.state = BottomSheetBehavior.STATE_HIDDEN
            }
            with(rvServices) {
                layoutManager = FlexboxLayoutManager(context).apply {
                    // NOWRAP keeps every service item on one line instead of wrapping to a new
                    // row.
                    flexWrap = FlexWrap.NOWRAP
                    justifyContent = JustifyContent.FLEX_START
                }
                // A null itemAnimator turns off the default change animations.
                itemAnimator = null
                adapter = servicesAdapter
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
            }
            with(pages) {
                adapter = accountsAdapter
                // With these set to false, pages can draw into the pager's padding instead of
                // being clipped.
                clipToPadding = false
                clipChildren = false
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
            }
            // Converts 16dp to pixels. For example, at density 2.75 this gives 44px between pages.
            val marginTransformer = MarginPageTransformer((16 * resources.displayMetrics.density).toInt())
            val alphaPage = AlphaPageTransformation()
            with(binding.pages) {
                // The composite applies the transformers in the order they are added: margin
                // first, then alpha.
                setPageTransformer(
                    CompositePageTransformer().apply {
                        addTransformer(marginTransformer)
                        addTransformer(alphaPage)
                    })
            }
            // The empty configuration block gives each tab no text or icon, so the tabs only
            // mirror the pager's page count and selection.
            tabLayoutMediator = TabLayoutMediator(tabs, pages) { _, _ -> }.also { it.attach() }
        }
        // Clears any refresh spinner left over from before the view was recreated.
        binding.refreshLayout.isRefreshing = false
        lifecycleScope.launch { initDataAfterDelay() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Listeners registered in onCreate are set once per fragment instance and survive view
        // recreation.
        super.onCreate(savedInstanceState)
        // On a successful payment it logs analytics and reloads the selected account's data.
        setFragmentResultListener("key_request_payment_success") { _, bundle ->
            val isSuccess = bundle.getString("extra_key") == "success"
            // Only the exact string "success" counts; a missing or different value does nothing.
            if (isSuccess) {
                viewModel.run {
                    sendAnalyticsEvent(
                        AnalyticsEvent(
                            eventState = EventState.PAYMENT_SUCCESS,
                            eventDateTime = EventContent.today(),
                            setAccountArgs()
                        )
                    )
                    sendAnalyticsEvent(
                        AnalyticsEvent(
                            eventState = EventState.PAYMENT_STATUS,
                            eventDateTime = EventContent.today(),
                            getTimerArgs(timestamp, EventState.PAYMENT_CONFIRM)
                        )
                    )
                }
                viewModel.scope.launch { viewModel.getSelectedAccountDataRemote() }
            }
        }

        // After an account is bound, the next page selection switches to the new account.
        setFragmentResultListener("key_request_reload_data", BindLsResultListener(this))

        // Passing this as the owner makes the callback active only while the fragment is started
        // and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, MainScreenBackCallback(this))
    }

    /**
     * Leaves outState untouched, and super is not called.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onDestroyView() {
        // The mediator and both adapters are released before super. The adapters are lazy fields
        // that outlive the view, so releasing them here drops the old views' references to them.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.rvServices.adapter = null
        binding.pages.adapter = null
        super.onDestroyView()
        // Nulled last because the steps above still read binding.
        _binding = null
    }

    private fun onAccountDetailsClicked(position: Int) {
        // Each handler builds a new helper object for every click and invokes it right away.
        ShowAccountDetailsFunction(this)(position)
    }

    private fun onBtnPayClicked(position: Int) {
        // Ignores position and pays for viewModel's current account.
        navigateToPayment()
    }

    private fun onChangeAccountClicked(position: Int) {
        // Reuses the header button's listener and passes it btnChangeAccount as the clicked view.
        ShowChangeAccountListClickListener(this)(binding.btnChangeAccount)
    }

    private fun onBalanceDetailsClicked(position: Int) {
        ShowSelectedAccountBalanceDetailsFunction(this)(position)
    }

    private fun onExtraClicked(model: Item) {
        // The cast throws ClassCastException if the adapter ever delivers an Item of another type.
        OpenExtraFunctionalityFunction(this)(model as ExtraFunctionalityModel)
    }

    internal fun navigateToPayment() {
        val account = viewModel.accountsModel.currentAccount.account
        // With no current account, nothing happens.
        if (account != null) {
            val action = MainScreenFragmentDirections.ActionMainScreenFragmentToPaymentRootFragment(
                account.accountName,
                account.accountNumber,
                account.phoneForNotices,
                account.emailVerification
            )
            findNavController().navigate(action)
        }
    }

    override fun onAccountDeleted(data: AccountData) {
        with(viewModel) {
            // Deletion requests are ignored while the view model reports loading.
            if (!loading) {
                scope.launch {
                    deleteAccount(data)
                }
            }
        }
    }

    override fun onAccountSelected(item: AccountData) {
        with(viewModel) {
            scope.launch {
                // Unlike deletion, switching has no loading check.
                switchAccount(item)
            }
        }
    }

    override fun onAddAccountClicked() {
        with(viewModel) {
            scope.launch {
                runBindAccountsFlow()
            }
        }
    }

    override fun onDismissed() {
        changeAccountDialog = null
    }

}
