package ru.callelia.mobile.presentation.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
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
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.ui.AlphaPageTransformation
import ru.callelia.mobile.core.ui.fingerprintadapter.DividerItemDecoration
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FragmentMainScreenBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.entity.ExtraFunctionalityModel
import ru.callelia.mobile.presentation.RouterViewModel
import ru.callelia.mobile.presentation.ViewModelFactory

class MainScreenFragment : BaseFragment(),
    MainScreenRouter,
    ChangeAccountBottomSheetDlgFragment.ChangeAccountBottomSheetListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: FragmentMainScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window this throws instead
     * of returning null.
     */
    private val binding get() = _binding ?: throw RuntimeException("FragmentMainScreenBinding == null")

    private val component: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    private var timestamp: Long = 0
    /**
     * Lazy, so the first access must come after injection in onAttach.
     */
    private val viewModel: MainScreenViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(MainScreenViewModel::class.java)
    }
    private val routerViewModel: RouterViewModel by activityViewModels()

    private val accountWorker: WorkManagerImpl by lazy {
        WorkManagerImpl.getInstance(requireActivity().application)
    }

    private var balanceBottomSheet: BottomSheetBehavior<LinearLayout>? = null
    private var accountBottomSheet: BottomSheetBehavior<LinearLayout>? = null
    private var changeAccountDialog: ChangeAccountBottomSheetDlgFragment? = null
    private var currentPage: Int = 0

    /**
     * No synchronization. These lazies are read from lifecycle callbacks and view setup on the UI
     * thread.
     */
    private val accountsAdapter: FingerprintAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(
            listOf(
                AccountDetailsFingerprint(::onAccountDetailsClicked, ::onBtnPayClicked,
                    ::onChangeAccountClicked, ::onBalanceDetailsClicked)))
    }
    private val servicesAdapter: FingerprintAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(listOf(ExtraFunctionalityFingerprint(::onExtraClicked)))
    }
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy(LazyThreadSafetyMode.NONE) {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // This tracks the page the user last settled on.
                currentPage = position
            }
        }
    }


    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before anything touches
        // the lazy viewModel. The activity is already attached here, so the component lookup can
        // reach the application.
        component.injectMainScreenFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The pager is restored to the view model's selected account on every resume. Passing false
     * jumps straight there without a smooth scroll.
     */
    override fun onResume() {
        super.onResume()
        binding.pages.registerOnPageChangeCallback(pageChangeCallback)
        val selectedIndex = viewModel.accountsModel.selection.position
        binding.pages.setCurrentItem(selectedIndex, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {

            stateLiveData.observe(viewLifecycleOwner) { renderState(it) }

            // This runs in the fragment's lifecycleScope, not the view's, so it is cancelled only
            // when the fragment itself is destroyed.
            lifecycleScope.launch { applySuspendObservers() }

            // The cast throws ClassCastException if uiState ever emits something other than
            // MainScreenUiDataEvent.
            uiState.observe(viewLifecycleOwner) { renderUiData(it as MainScreenUiDataEvent) }
            addAccountState.observe(viewLifecycleOwner) { renderAddActionData(it) }
            fingerprintLiveData.observe(viewLifecycleOwner) { observeFingerprintState(it) }
            extraData.observe(viewLifecycleOwner) { renderExtraData(it) }
            accountName.observe(viewLifecycleOwner) { renderChangeAccountDialogItemName(it) }
            changeAccountState.observe(viewLifecycleOwner) { renderChangeAccountState(it) }
            modifiedAccounts.observe(viewLifecycleOwner) { renderEditedAccount(it) }
            balance.observe(viewLifecycleOwner) { renderBalanceDetailsData(it) }
        }

        with(binding) {
            ivProfile.setSafeOnClickListener {
                viewModel.sendAnalyticsEvent(
                    AnalyticsEvent(EventState.TAP_PROFILE, EventContent.today(), AnalyticsEventKeys.profileData)
                )
                navigateTo(ProfileScreenFragment(), ProfileScreenFragment.TAG, ADD_ANIMATION)
            }
            with(footer) {
                layoutPayment.setSafeOnClickListener { navigateToPayment() }
                layoutCounters.setSafeOnClickListener {
                    Toast.makeText(requireActivity(), "Дополнительный функционал СНТ", Toast.LENGTH_SHORT).show()
                }
                layoutReceipt.setSafeOnClickListener {
                    Toast.makeText(requireActivity(), "Дополнительный функционал СНТ", Toast.LENGTH_SHORT).show()
                }
                layoutAppeal.setSafeOnClickListener {
                    Toast.makeText(requireActivity(), "Дополнительный функционал СНТ", Toast.LENGTH_SHORT).show()
                }
            }
            btnChangeAccount.setSafeOnClickListener { viewModel.changeAccountClicked() }
            ivAccountNameEdit.setSafeOnClickListener {
                viewModel.editAccountClicked()
            }
            addAccountView.setSafeOnClickListener {
                viewModel.addAccountClicked()
            }
            refreshLayout.setOnRefreshListener(MainScreenRefreshListener(this@MainScreenFragment))
            searchInput.setOnEditorActionListener(EditAccountActionListener(this@MainScreenFragment))
            balanceBottomSheet = BottomSheetBehavior.from(balanceDetails.sheet)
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
                // The sheet is hidden after navigation has been requested, so it is closed when
                // the user returns.
                balanceBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            accountBottomSheet = BottomSheetBehavior.from(accountDetails.sheet)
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
                accountBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            }
            with(recyclerView) {
                layoutManager = FlexboxLayoutManager(context).apply {
                    // NOWRAP keeps every service item on a single line.
                    flexWrap = FlexWrap.NOWRAP
                    justifyContent = JustifyContent.FLEX_START
                }
                // Disabling the item animator stops change animations from flickering the service
                // chips on updates.
                itemAnimator = null
                adapter = servicesAdapter
                addItemDecoration(DividerItemDecoration())
            }
            with(pages) {
                adapter = accountsAdapter
                // Turning off clipping lets neighbouring pages draw into the padding, so the
                // transformers' effect on side pages stays visible.
                clipToPadding = false
                clipChildren = false
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
            }
            val marginTransformer = MarginPageTransformer()
            val alphaPage = AlphaPageTransformation()
            with(binding.pages) {
                // CompositePageTransformer applies transformers in the order added, so the margin
                // offset is applied before the alpha fade.
                setPageTransformer(
                    CompositePageTransformer().apply {
                        addTransformer(marginTransformer)
                        addTransformer(alphaPage)
                    })
            }
            // The empty configuration callback gives tabs no text, so they only mirror the pager
            // position.
            TabLayoutMediator(tabs, pages) { _, _ -> }.attach()
        }
        // Clears any refresh indicator left showing from a previous view.
        binding.refreshLayout.isRefreshing = false
        // Data loading starts only after all observers and adapters above are in place.
        lifecycleScope.launch { viewModel.initDataFlow() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a successful payment it logs analytics, rebinds accounts with reset = true and
        // schedules periodic transaction work on the application-wide WorkManager.
        setFragmentResultListener("key_request_payment_success") { _, bundle ->
            val isSuccess = bundle.getBoolean("payment_is_success")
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
                viewModel.run {
                    runBindAccountsFlowTest(reset = true)
                    accountWorker.executeTransactionPeriodic()
                }
            }
        }

        // The reload goes to the parent MainFragment's view model. If the parent is not a
        // MainFragment, nothing is reloaded.
        setFragmentResultListener("key_request_reload_data") { _, _ ->
            val viewModel = (parentFragment as? MainFragment)?.mainScreenViewModel()
            viewModel?.runBindAccounts()
        }

        setFragmentResultListener("key_request_payment_success") { _, bundle ->
            val isSuccess = bundle.getBoolean("payment_is_success")
            if (isSuccess) viewModel.runBindAccounts()
        }

        // Registering with this fragment as owner removes the callback when the fragment is
        // destroyed. Passing true means back presses are intercepted from the start.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
                if (balanceBottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    balanceBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
                }
                if (accountBottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED) {
                    accountBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep destroyed views alive.
        _binding = null
    }

    private fun onAccountDetailsClicked(position: Int) {
        accountBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onBtnPayClicked(position: Int) {
        navigateToPayment()
    }

    private fun onChangeAccountClicked(position: Int) {
        viewModel.changeAccountClicked()
    }

    private fun onBalanceDetailsClicked(position: Int) {
        balanceBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onExtraClicked(model: ExtraFunctionalityModel) {
        Toast.makeText(requireActivity(), "Дополнительный функционал СНТ", Toast.LENGTH_SHORT).show()
    }

    /**
     * Navigation happens only when an account is selected. Otherwise the tap does nothing.
     */
    private fun navigateToPayment() {
        val account = viewModel.accountsModel.selection.account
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

    override fun deleteAccount(data: AccountData) {
        with(viewModel) {
            // Deletion is skipped while the view model reports loading, so a second tap cannot
            // start an overlapping delete. Switching and binding have no such guard.
            if (!loading) {
                // These jobs run in the view model's scope rather than the fragment's
                // lifecycleScope.
                scope.launch {
                    deleteAccountJob(data)
                }
            }
        }
    }

    override fun switchAccount(item: AccountData) {
        with(viewModel) {
            scope.launch {
                switchAccountJob(item)
            }
        }
    }

    override fun bindAccounts() {
        with(viewModel) {
            scope.launch {
                runBindAccountsFlow()
            }
        }
    }

    override fun onChangeAccountDialogDismissed() {
        // Forgets the dialog once dismissed, so a later change-account action starts from a fresh
        // instance.
        changeAccountDialog = null
    }

}
