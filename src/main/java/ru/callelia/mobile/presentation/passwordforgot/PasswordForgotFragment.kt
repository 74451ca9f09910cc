/*
 * Screen where the user enters a phone number to request a password-reset code. Input is masked as
 * a Russian number, checked for emptiness and with phoneValidator, then passed to the view model's
 * sendCode. The view model's liveData events drive a progress indicator, an error alert, or a
 * success alert whose confirmation moves to code confirmation with the view model's forgot value.
 * Injection in onAttach must come before viewModelLazy is first read.
 */
package ru.callelia.mobile.presentation.passwordforgot

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.hideKeyboardFromInput
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.data.local.phoneValidator
import ru.callelia.mobile.databinding.FragmentPasswordForgotBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class PasswordForgotFragment : BaseFragment() {
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Resolved lazily because requireActivity() is only valid once the fragment is attached; it is
     * first read in onAttach.
     */
    private val componentLazy by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Built on first access from viewModelFactory, so it must not be touched before onAttach has
     * injected the factory.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(
            this, viewModelFactory
        ).get(PasswordForgotViewModel::class.java)
    }

    private var _binding: FragmentPasswordForgotBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: FragmentPasswordForgotBinding
        get() = _binding ?: throw RuntimeException("FragmentPasswordForgotBinding == null")

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step can reach viewModelLazy.
        componentLazy.injectPasswordForgotFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPasswordForgotBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Observing with viewLifecycleOwner ties the subscription to the view, so no callbacks
        // arrive after _binding is cleared.
        viewModelLazy.liveData.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { state ->
                when (state) {
                    is PasswordForgotViewModel.ForgotPasswordState.Progress -> {
                        setProgressVisible(state.loading)
                    }
                    is PasswordForgotViewModel.ForgotPasswordState.Success -> {
                        showAlert(
                            message = state.statusMessage, title = getString(R.string.txt_message)
                        ) {
                            // Navigation happens only from the alert's callback and passes the
                            // view model's forgot value to the confirmation screen.
                            findNavController().navigate(
                                PasswordForgotFragmentDirections.actionPasswordForgotFragmentToCodeConfirmationFragment(
                                    viewModelLazy.forgot
                                )
                            )
                        }
                    }
                    is PasswordForgotViewModel.ForgotPasswordState.Failure -> {
                        showAlert(message = state.message)
                    }
                }
            }
        }
        MaskFormatWatcher(MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER)).installOn(binding.etPhone)

        binding.etPhone.doOnTextChanged { text, _, _, _ ->
            if (text != null) {
                // Any text enables the button, even a partly typed mask; full validation waits for
                // the click.
                binding.btnSendCode.isEnabled = text.isNotEmpty()
            }
        }

        binding.btnSendCode.setSafeOnClickListener {
            binding.etPhone.hideKeyboardFromInput()

            val phone = binding.etPhone.text.toString().trim()
            // The empty check comes first, then the format check. Only a value passing both clears
            // the error and reaches sendCode.
            when {
                phone.isEmpty() -> {
                    binding.tilPhone.error = getString(R.string.err_empty_field)
                    binding.etPhone.requestFocus()
                }
                !phoneValidator.isValid(phone) -> {
                    binding.tilPhone.error = getString(R.string.err_phone_not_accept)
                    binding.etPhone.requestFocus()
                }
                else -> {
                    binding.tilPhone.isErrorEnabled = false
                    viewModelLazy.sendCode(phone)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment itself may
        // live on.
        _binding = null
    }

}
