/*
 * Builds the payment tab: it lists payable services and payment methods in two RecyclerViews,
 * reflects PaymentViewModel UI events on the views, and starts an SBP, bank/card, web link or
 * SberPay SDK payment. Dependencies are injected in onAttach and SberPay readiness is read in
 * onCreate. onViewCreated then copies the account arguments into the view model, attaches the
 * adapters, observes three LiveData streams and wires the two pay buttons. Half a second after
 * view creation the merchant list is requested, and its results come back as PaymentUiState
 * events. All navigation in this file goes through RouterViewModel, which is shared with the
 * activity.
 */
package ru.callelia.mobile.presentation.payment.pay

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FragmentPaymentBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod
import ru.callelia.mobile.domain.entity.PaymentServiceItem
import ru.callelia.mobile.domain.entity.RecurrentPayItem
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.RouterViewModel
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.documents.DialogButtonListener
import ru.callelia.mobile.presentation.payment.pay.PaymentViewModel.PaymentUiState
import ru.callelia.mobile.presentation.payment.pay.fingerprints.PayServiceFingerprint
import ru.callelia.mobile.presentation.payment.pay.fingerprints.RecurrentPayButtonFingerprint

import spay.sdk.SPaySdkApp

class TabPaymentFragment : BaseFragment() {

    /**
     * Uses the default synchronized lazy and needs an attached activity, because requireActivity
     * throws otherwise; its first read is in onAttach.
     */
    private val componentLazy = lazy {
        (requireActivity().application as App).component
    }

    /**
     * lateinit, so it must be injected in onAttach before paymentViewModelLazy is first read;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, so every fragment that asks for RouterViewModel this way gets the
     * same instance.
     */
    private val routerViewModelLazy by activityViewModels<RouterViewModel>()

    private val paymentViewModelLazy = lazy {
        // Scoped to this fragment, so the view model outlives view recreation and is cleared only
        // when the fragment is finally destroyed.
        ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java)
    }

    /**
     * NONE does no locking, so the first read must happen on one thread; here that is
     * onViewCreated or a LiveData observer on the main thread.
     */
    private val paymentServicesAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(
            listOf(
                PayServiceFingerprint(
                    onClickListener = { item, changed ->
                        getPaymentViewModel().scope.launch {
                            // The cast throws ClassCastException if the fingerprint ever passes an
                            // item that is not a PaymentServiceItem.
                            getPaymentViewModel().paymentServiceItemSelectedLauncher(item as PaymentServiceItem, changed)
                        }
                    },
                    onAmountChangedListener = { item, isTypeChanged ->
                        getPaymentViewModel().scope.launch {
                            // Both callback arguments are ignored; the view model recomputes the
                            // payment parameters from its own state.
                            prepareUslsPaymentParamAfterAmountEdited(getPaymentViewModel())
                        }
                    },
                ),
                RecurrentPayButtonFingerprint { routerViewModelLazy.navigateToRecurrentPaymentScreen() },
            ),
        )
    }

    /**
     * The delete dialog's positive button hands the fragment and the chosen method to
     * CardDeleteClickListener; the negative button uses DialogButtonListener with its own
     * argument.
     */
    private val paymentMethodsAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        PaymentMethodsAdapter(
            onMethodSelected = { merchant, position ->
                selectPaymentMethod(merchant)
            },
            onDeleteRequested = {
                val builder = AlertDialog.Builder(requireActivity())
                builder.setMessage(getString(R.string.deletion_card))
                builder.setPositiveButton(getString(R.string.yes), CardDeleteClickListener(this, it))
                builder.setNegativeButton(getString(R.string.no), DialogButtonListener(4))
                builder.show()
            },
        )
    }

    /**
     * Switches between the two pay views by method type, then tells the view model about the
     * choice only when it really changed.
     */
    private fun selectPaymentMethod(selected: MerchantPaymentMethod) {
        // Only type "SBER" shows the SberPay view; any other type, including an unknown one, shows
        // the default pay view.
        when (selected.type) {
            "SBER" -> {
                binding.defaultPaymentFlowView.setVisible(false)
                binding.sberPayFlowView.setVisible(true)
            }
            else -> {
                binding.sberPayFlowView.setVisible(false)
                binding.defaultPaymentFlowView.setVisible(true)
            }
        }
        getPaymentViewModel().apply {
            // Methods are compared by name, so tapping the selected method again, or another
            // method with the same name, starts no update. Example: with "Card A" selected,
            // tapping "Card A" does nothing more, while tapping "SberPay" launches the update.
            if (selectedMethod == null || selectedMethod?.name != selected.name) {
                scope.launch {
                    // this@apply is the view model, which is passed in explicitly.
                    updateSelectedPaymentMethods(this@apply, selected)
                }
            }
        }
    }

    /**
     * Internal, so other code in the module can reach the same fragment-scoped view model.
     */
    internal fun getPaymentViewModel() = paymentViewModelLazy.value

    private var _binding: FragmentPaymentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: FragmentPaymentBinding
        get() = _binding ?: throw RuntimeException("FragmentPaymentBinding == null")

    /**
     * Read once in onCreate and passed to getPaymentMerchants, so the merchant request keeps the
     * value from fragment creation. SberPayData checks readiness again when it arrives.
     */
    private var sberPayReady = false


    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so that viewModelFactory is set before anything
        // can touch the view model.
        componentLazy.value.injectTabPaymentFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_payment, container, false)
        // Binding the inflated view is the same as inflating through the binding; the view is
        // stored so it can be cleared in onDestroyView.
        _binding = FragmentPaymentBinding.bind(view)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireContext is available in onCreate because the fragment is attached by then.
        sberPayReady = SPaySdkApp.getInstance().isReadyForSPaySdk(requireContext())
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // Each time the fragment resumes, the default pay view becomes enabled again, whatever
            // state an earlier flow left it in.
            defaultPaymentFlowView.isEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            // requireArguments throws if the fragment was created without arguments; a missing key
            // only gives an empty string.
            val paramsBundle = requireArguments()
            getPaymentViewModel().apply {
                accountName = paramsBundle.getString(EXTRA_ACCOUNT_NAME, "")
                accountNumber = paramsBundle.getString(EXTRA_ACCOUNT_NUMBER, "")
                email = paramsBundle.getString(EXTRA_EMAIL, "")
                phoneNumber = paramsBundle.getString(EXTRA_PHONE, "")
            }

            rvPaymentServices.apply {
                // With no item animator, the range notifications below rebind rows in place
                // without change animations.
                itemAnimator = null
                adapter = paymentServicesAdapterLazy.value
            }

            rvPaymentMethods.apply {
                itemAnimator = null
                adapter = paymentMethodsAdapterLazy.value
            }

            with(getPaymentViewModel()) {
                // Every observer reads its event through consume(); a null result or a value of
                // another type is skipped.
                stateLiveData.observe(viewLifecycleOwner) {
                    (it?.consume() as? LoadingState)?.let { state ->
                        when (state) {
                            is LoadingState.Progress -> {
                                setProgressVisible(state.loading)
                            }
                        }
                    }
                }

                dataLiveData.observe(viewLifecycleOwner) {
                    (it?.consume() as? ErrorState)?.let { state ->
                        when (state) {
                            is ErrorState.Failure -> {
                                // Only the Failure case of ErrorState is handled; other error
                                // types are ignored.
                                showMessage(state.code, state.message)
                            }
                        }
                    }
                }

                uiState.observe(viewLifecycleOwner) {
                    (it?.consume() as? PaymentUiState)?.let { state ->
                        when (state) {
                            is PaymentUiState.Progress -> progress.setVisible(state.loading)
                            is PaymentUiState.BalanceTitle -> with(state.value) {
                                // An empty balance hides the title; for example "150" is formatted
                                // into the tab3_title_balance string and shown.
                                if (this.isNotEmpty()) {
                                    balanceTitleView.setVisible(true)
                                    balanceTitleView.text = getString(R.string.tab3_title_balance, this)
                                } else balanceTitleView.setVisible(false)
                            }

                            is PaymentUiState.PayButtonVisibilityState -> defaultPaymentFlowView.setVisible(state.showDefaultPaymentView)
                            is PaymentUiState.TotalAmountData -> with(state.data) {
                                // An empty total hides the whole total-amount layout, not just the
                                // text.
                                if (state.data.value.isNotEmpty()) {
                                    layoutTotalAmount.setVisible(true)
                                    totalAmountView.text = value
                                } else layoutTotalAmount.setVisible(false)
                            }


                            is PaymentUiState.PaymentServicesData -> {
                                val data = state.items
                                val toShow = data.isNotEmpty()
                                if (toShow) {
                                    // With 3 services the adapter gets 4 rows, and the
                                    // recurrent-payment button is row 3.
                                    rvPaymentServices.setVisible(true)
                                    // The auto-payment button follows the services.
                                    paymentServicesAdapterLazy.value.submitList(data + RecurrentPayItem())
                                } else rvPaymentServices.setVisible(false)
                            }

                            is PaymentUiState.PaymentServicesModifiedData -> {
                                // Only rows 0 to items.size - 1 are rebound, so the trailing
                                // recurrent-payment row is left alone; with 3 services rows 0–2
                                // refresh and row 3 does not.
                                paymentServicesAdapterLazy.value.notifyItemRangeChanged(0, state.items.size)
                            }

                            is PaymentUiState.PaymentMethodsData -> {
                                val data = state.items
                                if (data.isNotEmpty()) {
                                    selectPaymentMethodView.setVisible(true)
                                    rvPaymentMethods.setVisible(true)
                                    val methodsAdapter = paymentMethodsAdapterLazy.value
                                    // The adapter's own list is cleared and refilled in place,
                                    // then fully redrawn; an empty result hides the title and the
                                    // list but leaves the old items in the adapter.
                                    val methods = data as MutableList<MerchantPaymentMethod>
                                    methodsAdapter.items.clear()
                                    methodsAdapter.items.addAll(methods)
                                    methodsAdapter.notifyDataSetChanged()
                                } else {
                                    selectPaymentMethodView.setVisible(false)
                                    rvPaymentMethods.setVisible(false)
                                }
                            }

                            is PaymentUiState.MethodsModifiedData -> {
                                val data = state.items
                                if (data.isNotEmpty()) {
                                    // With 4 methods, rows 0–3 rebind; an empty list sends no
                                    // notification.
                                    paymentMethodsAdapterLazy.value.notifyItemRangeChanged(0, (data as MutableList<MerchantPaymentMethod>).size)
                                }
                            }

                            is PaymentUiState.RemoveCardData -> {
                                // The adapter's items are not changed here, so the removed card
                                // must already be gone from its list when this event arrives.
                                paymentMethodsAdapterLazy.value.notifyDataSetChanged()
                            }

                            is PaymentViewModel.PaymentUiState.PaymentButtonVisibilityState -> selectPaymentMethod(
                                state.method,
                            )

                            is PaymentViewModel.PaymentUiState.DefaultPaymentViewEnableState -> {}


                            is PaymentUiState.Error -> errorView.setVisible(state.showError)

                            is PaymentUiState.ProgressBarService -> setProgressVisible(state.show)

                            is PaymentUiState.SBPData -> {
                                try {
                                    // If runSBPFlow throws, backToMainScreen is skipped, and the
                                    // throwable from either call is swallowed.
                                    routerViewModelLazy.runSBPFlow(state.paymentLink)
                                    routerViewModelLazy.backToMainScreen()
                                } catch (e: Throwable) {
                                    // navigation failures are ignored
                                }
                            }

                            is PaymentUiState.PaymentLinkData -> {
                                routerViewModelLazy.navigateToWebPayScreen(state.paymentLink)
                            }

                            is PaymentUiState.SberPayData -> {
                                // Readiness is checked again when the event arrives; if the SDK is
                                // not ready, nothing happens and nothing is shown.
                                if (SPaySdkApp.getInstance().isReadyForSPaySdk(requireContext())) {

                                    SPaySdkApp.getInstance().payWithBankInvoiceId(
                                        requireContext(),
                                        state.apiKey,
                                        state.merchantLogin,
                                        state.bankInvoiceId,
                                        state.orderNumber,
                                        state.appPackage,
                                        state.language
                                    ) { result ->
                                        when (result) {
                                            // Ошибка ввиду отмены активити
                                            is spay.sdk.api.PaymentResult.Cancel -> {
                                                showSnackbar("Оплата через SberPay отменена пользователем")
                                            }

                                            // Ошибка ввиду неуспешности операции
                                            is spay.sdk.api.PaymentResult.Error -> {
                                                // Each listed merchant error shows its own
                                                // description; SdkClosedByUser and any other error
                                                // type show nothing.
                                                when (val error = result.merchantError) {
                                                    is spay.sdk.api.MerchantError.NoInternetConnection -> {
                                                        showSnackbar(error.description)
                                                    }
                                                    is spay.sdk.api.MerchantError.RequiredDataNotSent -> {
                                                        showSnackbar(error.description)
                                                    }
                                                    is spay.sdk.api.MerchantError.SPayApiError -> {
                                                        showSnackbar(error.description)
                                                    }
                                                    is spay.sdk.api.MerchantError.SdkClosedByUser -> {}
                                                    is spay.sdk.api.MerchantError.TimeoutException -> {
                                                        showSnackbar(error.description)
                                                    }
                                                    is spay.sdk.api.MerchantError.UnexpectedError -> {
                                                        showSnackbar(error.description)
                                                    }
                                                    else -> {}
                                                }
                                            }

                                            // Неизвестный статус операции
                                            is spay.sdk.api.PaymentResult.Processing -> {
                                                showSnackbar("Статус оплаты заказа неизвестен. Попробуйте перезайти в приложение")
                                            }

                                            // Успешное завершение операции
                                            is spay.sdk.api.PaymentResult.Success -> {
                                                // The snackbar is requested before navigation;
                                                // showSnackbar returns without showing anything if
                                                // the view is already gone.
                                                showSnackbar("Оплата прошла успешно")
                                                // Переход на главную
                                                routerViewModelLazy.navigateToMainScreenAfterSberPayment()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Checks run in this order: a selected method (if none, nothing happens), a selected
            // service, then a payable amount; each failed check after the first shows a toast.
            defaultPaymentFlowView.setSafeOnClickListener {
                with(getPaymentViewModel()) {
                    getSelectedMethodId()?.let {
                        if (hasSelectedService()) {
                            if (hasPayableServices()) {
                                // The id is read a second time; only a null here reaches the run
                                // block below. Ids other than "SBP", "BANK" and "CARD" do nothing.
                                getSelectedMethodId()?.let { method ->
                                    when (method) {
                                        "SBP" -> {
                                            scope.launch {
                                                runSBPPaymentFLow()
                                            }
                                        }

                                        "BANK", "CARD" -> {
                                            scope.launch {
                                                runDefaultPaymentFlow()
                                            }
                                        }
                                    }
                                } ?: run {
                                    // Re-enables the default pay view when the second read returns
                                    // no method id.
                                    defaultPaymentFlowView.isEnabled = true
                                }
                            } else {
                                Toast.makeText(requireContext(), "Сумма к оплате должна быть больше 0!", Toast.LENGTH_SHORT).show()
                            }

                        } else {
                            Toast.makeText(requireContext(), "Не выбраны услуги для оплаты", Toast.LENGTH_SHORT).show()
                        }
                    }

                }
            }

            // Uses the same three checks as the default pay view before starting the SberPay flow.
            sberPayFlowView.setSafeOnClickListener {
                with(getPaymentViewModel()) {
                    getSelectedMethodId()?.let {
                        if (hasSelectedService()) {
                            if (hasPayableServices()) {
                                val packageManager = requireActivity().packageManager
                                val packageName = requireActivity().packageName
                                // PackageInfoFlags exists only from TIRAMISU (API 33), and
                                // longVersionCode only from P (API 28). Older releases take the
                                // int overloads.
                                val pInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                                } else {
                                    packageManager.getPackageInfo(packageName, 0)
                                }
                                val versionCode: Number = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    pInfo.longVersionCode
                                } else {
                                    pInfo.versionCode
                                }
                                // For example, versionName "1.4" and versionCode 27 give "1.4-27".
                                val appVersion = pInfo.versionName + "-" + versionCode
                                scope.launch {
                                    // this@with is the view model, passed explicitly to the flow.
                                    runSberPayPaymentFlow(this@with)
                                }
                            } else {
                                Toast.makeText(requireContext(), "Сумма к оплате должна быть больше 0!", Toast.LENGTH_SHORT).show()
                            }

                        } else {
                            Toast.makeText(requireContext(), "Не выбраны услуги для оплаты", Toast.LENGTH_SHORT).show()
                        }
                    }

                }
            }

            // Runs in the fragment's lifecycleScope, not the view's, and waits 500 ms before
            // asking for merchants.
            lifecycleScope.launch {
                delay(500L)
                with(getPaymentViewModel()) {
                    // Skipped while the view model reports loading, so a request already running
                    // is not started twice from here.
                    if (!loading) {
                        scope.launch {
                            getPaymentMerchants(sberPayReady)
                        }
                    }
                }

            }
        }
    }

    private fun showSnackbar(text: String) {
        // Nothing is shown when the fragment has no view at the moment the callback arrives.
        val root = view ?: return
        val snackbar = Snackbar.make(root, text, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Adapters are detached before the view goes away, while the lazies keep the same adapter
        // instances, and these are attached again when a new view is created.
        binding.rvPaymentServices.adapter = null
        binding.rvPaymentMethods.adapter = null
        super.onDestroyView()
        // Cleared after super, so any binding access after this point throws.
        _binding = null
    }

    companion object {
        /**
         * Argument keys read in onViewCreated; a missing key leaves the matching view model field
         * empty.
         */
        const val EXTRA_ACCOUNT_NAME = "extra_account_name"
        const val EXTRA_ACCOUNT_NUMBER = "extra_account_number"
        const val EXTRA_EMAIL = "extra_email"

        const val EXTRA_PHONE = "extra_phone"
    }
}
