/*
 * A screen that binds an account to the user by account number, with either a payment amount or a
 * surname-and-code pair, and then routes back depending on where it was opened from. The
 * `navigateFrom` navigation argument drives the toolbar icon, the back-press behaviour and the
 * exit route after a successful bind. Input is checked in the fragment and only then passed to
 * `BindLsViewModel`. The fragment reacts to three one-shot event streams from the view model:
 * progress, failure messages and a success message. The binding is held only between
 * `onCreateView` and `onDestroyView`.
 */
package ru.callelia.mobile.presentation.bindaccount

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.impl.model.ViewHelpers

import javax.inject.Inject

import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.hideKeyboardFromInput
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.databinding.FragmentBindLsBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.ext.rublesToKopecks
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.RouterViewModel
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.agreement.ToolbarClickListener

class BindLsFragment : BaseFragment() {

    /**
     * Lazy, so the application is first read in `onAttach`, when the activity is already
     * available.
     */
    private val appComponent: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, because `viewModelFactory` is only injected in `onAttach`; touching this property
     * before injection would hit an uninitialized lateinit.
     */
    private val viewModel: BindLsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BindLsViewModel::class.java]
    }

    private val routerViewModel: RouterViewModel by activityViewModels()

    private val navArgs by navArgs<BindLsFragmentArgs>()

    private var binding: FragmentBindLsBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`. The text watcher and the
     * click listener read it at event time, so they must only fire while the view exists.
     */
    private val bindingInner get() = binding ?: throw RuntimeException("FragmentBindLsBinding == null")

    override fun onAttach(context: Context) {
        // Injection runs before `super.onAttach`, so the factory is set before any lifecycle code
        // can create the view model.
        appComponent.injectBindLsFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBindLsBinding.inflate(inflater, container, false)
        return bindingInner.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive while the fragment stays on
        // the back stack.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navigateFrom = navArgs.navigateFrom
        bindingInner.toolbarBindLs.apply {
            // Coming from authorisation, no back arrow is shown, which matches the back-press
            // callback in `onCreate` that finishes the activity instead of navigating.
            this.navigationIcon = if (navigateFrom == FROM_AUTHORISATION_SCREEN) {
                null
            } else {
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left)
            }
            setNavigationOnClickListener(ToolbarClickListener(this, 1))
        }

        // Each observer calls `consume()`, so a delivered event is acted on once even if the
        // LiveData re-emits it after a configuration change.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { event ->
            val state = event?.consume()
            if (state is LoadingState.Progress) {
                setProgressVisible(state.loading)
            }
        }
        viewModel.dataLiveData.observe(viewLifecycleOwner) { event ->
            val state = event?.consume()
            if (state is ErrorState.Failure) {
                showMessage(state.code, state.message)
            }
        }
        viewModel.uiStateAlias.observe(viewLifecycleOwner) { event ->
            val state = event?.consume()
            if (state is BindLsViewModel.UiState.Data) {
                // The alert's positive button decides the exit route, so navigation happens only
                // after the user acknowledges the success message.
                showAlert(
                    message = state.message,
                    positiveButtonListener = {
                        when (navArgs.navigateFrom) {
                            FROM_MAIN_SCREEN -> {
                                // Whoever listens for this request key receives a bundle whose
                                // bind-ls extra is the reload marker, which tells it to refresh
                                // its data.
                                setFragmentResult(
                                    REQUEST_KEY_RELOAD_DATA,
                                    bundleOf(EXTRA_KEY_BIND_LS to RELOAD_FRAGMENT)
                                )
                                val navController = findNavController()
                                // `navigateUp` runs only if the back stack actually held
                                // `mainScreenFragment` and popping to it (non-inclusive, without
                                // saving state) succeeded.
                                if (navController.popBackStack(R.id.mainScreenFragment, false, false)) {
                                    navController.navigateUp()
                                }
                            }
                            FROM_AUTHORISATION_SCREEN -> {
                                routerViewModel.navigateToMainScreen()
                            }
                            else -> {
                                // Any unknown or missing `navigateFrom` value takes the same route
                                // as the authorisation case.
                                routerViewModel.navigateToMainScreen()
                            }
                        }
                    }
                )
            }
        }

        // Accounts starting with "19" are bound by surname, others by payment amount
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // This runs on every edit. Empty text hides both fields.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s != null) && s.isNotEmpty()) {
                    if (s.toString().startsWith("19")) {
                        bindingInner.tilPaymentAmount.setVisible(false)
                        bindingInner.tilSurname.setVisible(true)
                    } else {
                        bindingInner.tilSurname.setVisible(false)
                        bindingInner.tilPaymentAmount.setVisible(true)
                    }
                } else {
                    bindingInner.tilPaymentAmount.setVisible(false)
                    bindingInner.tilSurname.setVisible(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }

        bindingInner.edtAccountNumber.addTextChangedListener(textWatcher)

        // Keyboards are hidden and all three previous errors are cleared first, so each press
        // shows only the errors from this attempt.
        bindingInner.btnSave.setSafeOnClickListener {
            hideKeyboardFromInput(bindingInner.edtAccountNumber)
            hideKeyboardFromInput(bindingInner.edtPaymentAmount)
            hideKeyboardFromInput(bindingInner.etAccountName)

            bindingInner.tvErrorAccountNumber.error = null
            bindingInner.tilPaymentAmount.error = null
            bindingInner.tilSurname.error = null

            val login = bindingInner.etAccountName.text.toString()
            // An account-name entry of 55 or more characters stops the save with an alert, before
            // the account number is even checked.
            if (login.isNotEmpty() && login.length >= 55) {
                showAlert(
                    title = resources.getString(R.string.cashsys_bindls_nosurname_title),
                    message = resources.getString(R.string.cashsys_bindls_nosurname_message)
                )
            } else if (bindingInner.edtAccountNumber.text.toString().startsWith("19")) {
                // With no braces, the `else` below pairs with the kop check; nothing happens after
                // an invalid number except the error set inside `validateAccountNumber`.
                if (validateAccountNumber())
                if (bindingInner.etKop.text.toString().trim().isEmpty()) {
                    bindingInner.tilSurname.error = getString(R.string.error_account_kop)
                    bindingInner.etKop.requestFocus()
                } else {
                    bindLs(viewModel, bindingInner, withAmount = false)
                }
            } else {
                // The amount check runs only if the number passed, so at most one field gets
                // focus.
                if (validateAccountNumber()) if (checkDataWithoutSurname()) {
                    bindLs(viewModel, bindingInner, withAmount = true)
                }
            }
        }
    }

    /**
     * Returns true only when the amount is non-empty and parses as a BigDecimal. For example,
     * "12.50" passes and "12,50" fails. The parsed value is discarded; this is only a format
     * check.
     */
    private fun checkDataWithoutSurname(): Boolean {
        var isError = false
        val newAmount = ViewHelpers.trimmedText(bindingInner.edtPaymentAmount)
        if (newAmount.isEmpty()) {
            bindingInner.tilPaymentAmount.error = getString(R.string.error_account_amount_empty)
            bindingInner.edtPaymentAmount.requestFocus()
            isError = true
        } else {
            try {
                newAmount.toBigDecimal()
            } catch (_: Exception) {
                bindingInner.tilPaymentAmount.error = getString(R.string.error_account_amount)
                bindingInner.edtPaymentAmount.requestFocus()
                isError = true
            }
        }
        // The flag is inverted: no error yields true.
        return if (isError) false else { // нет ошибки
            true
        }
    }

    /**
     * Accepts 5 to 12 characters inclusive. For example, "1234" gets the too-short error, "12345"
     * passes, and a 13-character entry gets the too-long error. On failure the error goes to
     * `tvErrorAccountNumber` and focus returns to the number field.
     */
    private fun validateAccountNumber(): Boolean {
        val account = ViewHelpers.trimmedText(bindingInner.edtAccountNumber)
        val isValid = when {
            account.isEmpty() -> {
                bindingInner.tvErrorAccountNumber.error = getString(R.string.error_account_number)
                false
            }
            account.length < 5 -> {
                bindingInner.tvErrorAccountNumber.error = getString(R.string.ip_not_short)
                false
            }
            account.length > 12 -> {
                bindingInner.tvErrorAccountNumber.error = getString(R.string.ip_not_long)
                false
            }
            else -> true
        }
        if (!isValid) {
            bindingInner.edtAccountNumber.requestFocus()
            return false
        }
        return true
    }

    /**
     * Takes the view model and binding as parameters instead of the fields; the caller passes the
     * current instances.
     */
    private fun bindLs(viewModel: BindLsViewModel, binding: FragmentBindLsBinding, withAmount: Boolean) {
        with(viewModel) {
            val id = ViewHelpers.trimmedText(binding.edtAccountNumber)
            if (withAmount) {
                // The amount is read from the raw field text, not through ViewHelpers.trimmedText,
                // and is sent as kopecks.
                val amount: String = binding.edtPaymentAmount.text.toString().rublesToKopecks()
                val surName = binding.etAccountName.text.toString().trim()
                onBindLsWithAmount(id, amount, surName)
            } else {
                // The surname branch sends the kop field together with the account-name text.
                val kop = ViewHelpers.trimmedText(binding.etKop)
                val surName = binding.etAccountName.text.toString().trim()
                onBindLsWithSurname(id, kop, surName)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled only when opened from authorisation; otherwise the dispatcher
        // skips it and normal back navigation applies. It is registered with the fragment as
        // lifecycle owner, so it is removed when the fragment is destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(navArgs.navigateFrom == FROM_AUTHORISATION_SCREEN) {
            override fun handleOnBackPressed() {
                if (navArgs.navigateFrom == FROM_AUTHORISATION_SCREEN) {
                    this@BindLsFragment.requireActivity().finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    companion object {
        const val defaultCode = 0
        /**
         * These are compared against the `navigateFrom` navigation argument.
         */
        private const val FROM_MAIN_SCREEN = "from_main"
        private const val FROM_AUTHORISATION_SCREEN = "from_auth"
        private const val REQUEST_KEY_RELOAD_DATA = "key_request_reload_data"
        private const val EXTRA_KEY_BIND_LS = "extra_key_bind_ls"
        private const val RELOAD_FRAGMENT = "reload_from_bind_ls_screen"
    }
}
