/*
 * Runs the screen that sets up or turns off a recurring payment: a status line, a limit amount, an
 * email, a day spinner and a list of payment methods, with every edit passed to
 * RecurrentPaymentViewModel. onViewCreated first subscribes to three LiveData streams, then fills
 * the methods list and picks the first method, then asks the view model for the current status,
 * and only then binds the day spinner. A status event puts the form in one of two modes: active,
 * where fields are locked and the button offers to turn the payment off; or inactive, where fields
 * are editable and text watchers push the limit and email to the view model. Validation events
 * enable the button, and a click either starts cancellation through the view model or requests a
 * payment link that opens the web payment screen. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.databinding.FragmentRecurrentPaymentBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod
import ru.callelia.mobile.domain.ext.isValidEmail
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.agreement.ToolbarClickListener
import ru.callelia.mobile.presentation.payment.DecimalDigitsInputFilter
import ru.callelia.mobile.presentation.support.supportsend.TextStyleRunnable

/**
 * Also acts as the day spinner's selection listener, but it is attached only while a status event
 * is being handled, so picks made before the first status arrives do not reach the view model.
 */
class RecurrentPaymentFragment : BaseFragment(), AdapterView.OnItemSelectedListener {

    /**
     * Set by the injection call in onAttach; the lazy viewModel reads it, so the view model cannot
     * be created before the fragment is attached.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Non-null only between onCreateView and onDestroyView; the public binding getter throws
     * outside that window.
     */
    private var _binding: FragmentRecurrentPaymentBinding? = null
    /**
     * Hold the watchers added on the last inactive-state event, so the next such event can remove
     * them before adding fresh ones.
     */
    private var limitWatcher: TextWatcher? = null
    private var emailWatcher: TextWatcher? = null

    /**
     * Needs an attached activity, because requireActivity throws before onAttach.
     */
    private val component by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Scoped to this fragment, so the same instance is kept when only the view is recreated, and
     * field values such as isRecurrentActive outlive the binding.
     */
    private val viewModel: RecurrentPaymentViewModel by lazy {
        ViewModelProvider(
            owner = this,
            factory = viewModelFactory
        )[RecurrentPaymentViewModel::class.java]
    }

    /**
     * Any access after onDestroyView, such as from a late callback, throws this RuntimeException
     * instead of returning a stale view.
     */
    val binding: FragmentRecurrentPaymentBinding
        get() = _binding ?: throw RuntimeException("FragmentRecurrentPaymentBinding == null")

    /**
     * Created without locking, because it is used only from onViewCreated and LiveData observers,
     * which run on the main thread.
     */
    private val _paymentMethodsAdapter: RecurrentMethodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RecurrentMethodsAdapter(::onPaymentMethodItemSelected)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any inherited
        // attach logic or later lifecycle step can need it.
        component.injectRecurrentPaymentFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        _binding = FragmentRecurrentPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(
            ToolbarClickListener(binding.toolbar, 12)
        )

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again with the new view. Only a non-null consume() result is handled, and here
        // only Progress states matter.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { loadingState ->
                when (loadingState) {
                    is LoadingState.Progress -> {
                        setProgressVisible(loadingState.loading)
                    }

                    else -> return@observe
                }
            }
        }

        viewModel.dataLiveData.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { errorState ->
                when (errorState) {
                    is ErrorState.Failure -> {
                        // Failures are shown through BaseFragment's showMessage with the code and
                        // text from the error state.
                        showMessage(errorState.code, errorState.message)
                    }
                    else -> return@observe
                }
            }
        }

        viewModel.uiLiveData.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { state ->
                when (state) {
                    is RecurrentPaymentViewModel.UiState.RecurrentStatusState -> {
                        // Active mode: the form shows the saved settings read-only, and the main
                        // button becomes the turn-off action.
                        if (state.isActive) {
                            // The state carries a one-based day position, while the spinner and
                            // the options list are zero-based: position 5 selects index 4. A
                            // position of 0, or one beyond the size of options, makes
                            // options[position] throw.
                            val position = state.position - 1
                            with(binding) {
                                tvStatus.text = getString(R.string.active_payment_done)
                                ivStatus.setImageResource(R.drawable.ic_success_animated)
                                next.apply {
                                    text = getString(R.string.active_payment_disable_button)
                                    isEnabled = true
                                }
                                // The saved limit is shown in a disabled field, and the email
                                // controls are hidden, because no edits are accepted while the
                                // payment is active.
                                edtPaymentLimit.setText(state.limit)
                                edtPaymentLimit.isEnabled = false
                                edtEmail.isEnabled = false
                                tilEmail.setVisible(false)
                                emailLabel.setVisible(false)
                                // The listener is detached so that setSelection below does not
                                // call onItemSelected. The option value at that index is then passed
                                // to the view model directly before the listener is attached again.
                                sItemPaymentDate.setOnItemSelectedListener(null)
                                sItemPaymentDate.setSelection(position)
                                viewModel.setDate(viewModel.paymentsModel.options[position].toString())
                                sItemPaymentDate.onItemSelectedListener = this@RecurrentPaymentFragment
                            }
                        } else {
                            // Inactive mode: the fields are enabled, and the button stays disabled
                            // until a validation event enables it.
                            with(binding) {
                                tvStatus.text = getString(R.string.active_payment_not_done)
                                ivStatus.setImageResource(R.drawable.ic_not_done_animated)
                                next.apply {
                                    text = getString(R.string.active_payment_button)
                                    isEnabled = false
                                }
                                edtPaymentLimit.isEnabled = true
                                tilEmail.setVisible(true)
                                emailLabel.setVisible(true)
                                edtEmail.isEnabled = true
                                sItemPaymentDate.isEnabled = true
                                sItemPaymentDate.setOnItemSelectedListener(null)
                                // While the listener is detached, the view model's date is reset
                                // to the first option without moving the spinner.
                                viewModel.setDate(viewModel.paymentsModel.options[DEFAULT_POSITION].toString())
                                sItemPaymentDate.onItemSelectedListener =
                                    this@RecurrentPaymentFragment

                                // A new watcher is added every time this branch runs. The one added
                                // on an earlier run is removed first.
                                limitWatcher?.let { edtPaymentLimit.removeTextChangedListener(it) }
                                emailWatcher?.let { edtEmail.removeTextChangedListener(it) }
                                // Every change to the limit field is sent to the view model,
                                // including an empty string when the field is cleared.
                                edtPaymentLimit.addTextChangedListener(object : TextWatcher {
                                    override fun beforeTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        count: Int,
                                        after: Int
                                    ) {
                                    }

                                    override fun onTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        before: Int,
                                        count: Int
                                    ) = Unit

                                    override fun afterTextChanged(s: Editable?) {
                                        s?.let {
                                            viewModel.setLimitAmount(it.toString())
                                        }
                                    }

                                }.also { limitWatcher = it })

                                // Only text that passes isValidEmail is sent, so while the user
                                // types an invalid address the view model keeps the last valid
                                // one.
                                edtEmail.addTextChangedListener(object : TextWatcher {
                                    override fun beforeTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        count: Int,
                                        after: Int
                                    ) {
                                    }

                                    override fun onTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        before: Int,
                                        count: Int
                                    ) = Unit

                                    override fun afterTextChanged(s: Editable?) {
                                        s?.let {
                                            if (s.toString().isValidEmail()) {
                                                viewModel.setEmail(s.toString())
                                            }
                                        }
                                    }

                                }.also { emailWatcher = it })
                            }
                        }
                    }
                    is RecurrentPaymentViewModel.UiState.MethodsModifiedData -> {
                        // Only the list size is used: every row is redrawn so the selected-method
                        // marker follows the view model's current choice.
                        val methods = state.methods as MutableList<MerchantPaymentMethod>
                        _paymentMethodsAdapter.notifyItemRangeChanged(0, methods.size)
                    }
                    is RecurrentPaymentViewModel.UiState.ValidationState -> {
                        // In active mode the button is the turn-off action and is always enabled.
                        // Otherwise all four flags (amount, email, date, method) must be true.
                        if (!viewModel.isRecurrentActive) {
                            with(state.validation) {
                                if (!isAmountValid || !isEmailValid || !isDateValid || !isMethodValid) {
                                    binding.next.isEnabled = false
                                } else binding.next.isEnabled = true
                            }
                        } else binding.next.isEnabled = true
                    }
                    is RecurrentPaymentViewModel.UiState.PaymentFlowHandler -> {
                        // The payment link from the view model is passed as the navigation
                        // argument to the web payment screen.
                        findNavController().navigate(
                            RecurrentPaymentFragmentDirections.actionPaymentRootFragmentToWebPayFragment(
                                state.paymentLink
                            )
                        )
                    }
                    is RecurrentPaymentViewModel.UiState.CancellationResult -> {
                        // On success, a short toast is shown and the screen is closed. On failure,
                        // a toast is shown and the user stays on the form and may try again.
                        if (state.success) {
                            Toast.makeText(
                                requireContext(),
                                "Автоплатеж отключен",
                                Toast.LENGTH_SHORT
                            ).show()
                            findNavController().popBackStack()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                "Произошла ошибка при отключении автоплатежа",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    RecurrentPaymentViewModel.UiState.CancellationHandlerFlow -> {
                        // Asks the user to confirm before turning off the automatic payment.
                        showDialog(
                            "Отключить автоплатеж?",
                            "Платеж больше не будет автоматически списываться в указанную Вами дату",
                            true,
                            getString(R.string.back),
                            getString(R.string.cancel),
                            true,
                            {}
                        ) {
                            // Cancellation is requested only when a payment method is selected.
                            // Otherwise confirming the dialog does nothing.
                            if (viewModel.paymentRequest.method != null) {
                                viewModel.cancelRecurrentPayment()
                            }
                        }
                    }
                    else -> return@observe
                }
            }
        }

        // Both info icons open read-only dialogs whose only button closes them.
        binding.limitInfoView.setSafeOnClickListener {
            showDialog(
                getString(R.string.frequently_asked_questions),
                getString(R.string.recurrent_info_faq),
                false,
                textNegativeButton = getString(R.string.cancel),
                negativeButtonListener = {}
            )
        }

        binding.paymentDateInfoView.setSafeOnClickListener {
            showDialog(
                getString(R.string.recurrent_payment_step_one),
                getString(R.string.recurrent_payment_step_title),
                false,
                textNegativeButton = getString(R.string.cancel),
                negativeButtonListener = {}
            )
        }

        // In active mode the click goes to runRecurrentPaymentFlow. In inactive mode a payment
        // link is requested only if a method is set; otherwise the click does nothing.
        binding.next.setSafeOnClickListener {
            with(viewModel) {
                if (isRecurrentActive) {
                    runRecurrentPaymentFlow()
                } else if (paymentRequest.method != null) {
                    getPaymentLink()
                }
            }
        }

        with(binding.edtPaymentLimit) {
            // Assigning the array replaces any filters set in the layout, so
            // DecimalDigitsInputFilter is the only filter on the limit field.
            filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
        }

        binding.tilSum.editText?.onFocusChangeListener = ScrollOnFocusListener(this, 0)
        binding.tilEmail.editText?.onFocusChangeListener = ScrollOnFocusListener(this, 1)

        // A pull-to-refresh runs launchStatusCheck, which re-checks the status and revalidates.
        binding.swipeRefreshLayout.setOnRefreshListener { launchStatusCheck() }

        with(binding.rvPaymentMethods) {
            // With no item animator, the full-range change notifications redraw rows without a
            // change animation.
            itemAnimator = null
            adapter = _paymentMethodsAdapter
        }

        // paymentMethods() must not be empty, or index DEFAULT_POSITION throws. The first method
        // is selected in the view model before the rows are drawn, so the initial list shows a
        // selection.
        with(_paymentMethodsAdapter) {
            val payments = viewModel.paymentsModel
            val defaultMethod = payments.paymentMethods()[DEFAULT_POSITION]

            viewModel.setSelectedPaymentMethod(defaultMethod)

            val methods = payments.paymentMethods()
            // The list is cleared and refilled instead of appended to, so recreating the view does
            // not duplicate rows.
            items.clear()
            items.addAll(methods)
            notifyDataSetChanged()
        }

        binding.swipeRefreshLayout.isRefreshing = false

        // Runs after the observers are registered, so the status result is handled by the UI state
        // branch above.
        viewModel.checkRecurrentPayment()

        // The spinner's dropDownWidth is in pixels.
        binding.sItemPaymentDate.dropDownWidth = 300

        // The adapter shows viewModel.paymentsModel.options, the same list that onItemSelected and
        // the status handler index, so a spinner index always maps to the same option value.
        val optionsAdapter = object : ArrayAdapter<Int>(
            requireContext(),
            R.layout.view_spinner_item,
            viewModel.paymentsModel.options
        ) {

            // The item view is styled after layout through a posted runnable rather than right
            // away.
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getDropDownView(position, convertView, parent) as TextView

                // Every day is enabled, so each one gets the item colour (a non-zero index), not the hint's.
                view.post(TextStyleRunnable(view, 1, this@RecurrentPaymentFragment, 0))

                return view
            }

            // Every day can be picked: no entry is shown as disabled.
            override fun isEnabled(position: Int) = true
        }

        optionsAdapter.setDropDownViewResource(R.layout.view_spinner_item_dropdown)

        binding.sItemPaymentDate.adapter = optionsAdapter

    }

    /**
     * The list position is not used; only the method object goes to the view model.
     */
    private fun onPaymentMethodItemSelected(method: MerchantPaymentMethod, position: Int) {
        viewModel.changePaymentMethod(method)
    }

    /**
     * Handles pull-to-refresh.
     */
    private fun launchStatusCheck() {

        // This runs in the view's lifecycleScope. The indicator is hidden 200 ms after the
        // status check and validation calls.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.checkRecurrentPayment()
            viewModel.syncValidation()
            delay(200)
            // Safe after the delay because lifecycleScope is cancelled when the view is destroyed,
            // so this line never runs against a null binding.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references held by the binding. Observers and launched coroutines end
        // with the view lifecycle, so nothing here reads binding afterwards.
        _binding = null
    }

    /**
     * The spinner index is mapped to the option value and sent as a string: if options held 1 to
     * 28, index 4 would send "5".
     */
    override fun onItemSelected(pos: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val item = viewModel.paymentsModel.options[position].toString()
        viewModel.setDate(item)
    }

    /**
     * Clearing the selection leaves the view model's date unchanged.
     */
    override fun onNothingSelected(pos: AdapterView<*>?) = Unit

    companion object {
        /**
         * Index used both for the default payment method and for the date reset in inactive mode.
         */
        const val DEFAULT_POSITION = 0
    }
}
