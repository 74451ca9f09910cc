/*
 * Collects a password twice during signup, validates it and passes it to SignupViewModel, then
 * moves to the code screen once the view model reports success. When the view is created, the
 * phone and email from the navigation arguments go to the view model, and validateAndSubmit sends
 * the password when Next is pressed. Three LiveData streams drive the screen: progress, error
 * messages, and the password result. A Success result shows an alert whose callback navigates
 * onward with the phone, email and password. Injection in onAttach must run before the view model
 * is first read, because the view model is built through the injected factory.
 */
package ru.callelia.mobile.presentation.signup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.work.impl.model.ViewHelpers

import javax.inject.Inject

import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.hideKeyboardFromInput
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.databinding.FragmentPasswordBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.ViewModelFactory

class SignupPasswordFragment : BaseFragment() {
    companion object {
        const val REQUEST_CODE = 0
    }


    private val navArgs: SignupPasswordFragmentArgs by navArgs()

    private var _binding: FragmentPasswordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws,
     * including from callbacks that outlive the view.
     */
    private val binding get() = _binding ?: throw RuntimeException("FragmentPasswordBinding == null")

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val appComponent: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Created on first use, which happens in onViewCreated, so viewModelFactory has already been
     * injected by then.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SignupViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Fills viewModelFactory, which must happen before the lazy viewModel is first read.
        appComponent.injectSignupPasswordFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun passwordsMatch() : Boolean {
        // Used only to set whether Next is enabled. The full checks happen in validateAndSubmit.
        return ViewHelpers.trimmedText(binding.edtFirstPassword) == binding.edtSecondPassword.text.toString().trim()
    }

    /**
     * Checks both fields every time, so each field shows its own error. The last failing field
     * keeps focus, so when both are empty focus ends on the second.
     */
    internal fun validateAndSubmit() {
        hideKeyboardFromInput(binding.edtSecondPassword)

        var result = true

        val password = ViewHelpers.trimmedText(binding.edtFirstPassword)
        if (password.isEmpty()) {
            binding.tilFirstPassword.error = resources.getString(R.string.txt_error_field_empty)
            binding.edtFirstPassword.requestFocus()
            result = false
        } else {
            binding.tilFirstPassword.error = ""
        }

        val passwordRepeat = ViewHelpers.trimmedText(binding.edtSecondPassword)
        if (passwordRepeat.isEmpty()) {
            binding.tilSecondPassword.error = resources.getString(R.string.txt_error_field_empty)
            binding.edtSecondPassword.requestFocus()
            result = false
        } else {
            binding.tilSecondPassword.error = ""
        }

        when {
            // A mismatch takes priority over submission and overwrites the empty-field errors. For
            // example, an empty first field and "abc" in the second show the mismatch text on
            // both. Two empty fields are equal, so this branch is skipped and result being false
            // blocks submission.
            password != passwordRepeat -> {
                binding.tilFirstPassword.error = resources.getString(R.string.txt_error_password_mismatch)
                binding.tilSecondPassword.error = resources.getString(R.string.txt_error_password_mismatch)
            }
            result -> {
                // Reached only when both fields are non-empty and equal after trimming.
                viewModel.setNewPassword(binding.edtFirstPassword.text.toString().trim())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val customToolbar = binding.toolbar
        customToolbar.setNavigationOnClickListener(
            ToolbarClickListener (
                customToolbar,
                2
            )
        )

        val phone = navArgs.phone
        val email = navArgs.email
        // Phone and email reach the view model before any password can be submitted.
        viewModel.setNewPhoneAndEmail(phone, email)

        // Each observer unwraps its event with consume() and ignores any state type it does not
        // list.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { event ->
            when (val state = event?.consume()) {
                is LoadingState.Progress -> {
                    setProgressVisible(state.loading)
                }
            }
        }

        viewModel.dataLiveData.observe(viewLifecycleOwner) { event ->
            when (val state = event?.consume()) {
                is ErrorState.Failure -> {
                    showMessage(state.code, state.message)
                }
            }
        }

        viewModel.passwordStateLive.observe(viewLifecycleOwner) { event ->
            when (val state = event?.consume()) {
                is SignupViewModel.SignupPasswordState.Success -> {
                    showAlert(
                        getString(R.string.txt_dialog_success),
                        state.message
                    ) {
                        // Runs when the alert callback fires and reads the first field again at
                        // that moment, so the binding must still exist then.
                        findNavController().navigate(
                            SignupPasswordFragmentDirections.actionPasswordFragmentToSignupCodeFragment(
                                navArgs.phone, navArgs.email,
                                ViewHelpers.trimmedText(binding.edtFirstPassword)
                            )
                        )
                    }
                }
                is SignupViewModel.SignupPasswordState.Failure -> {
                    showAlert(
                        getString(R.string.txt_error_failure),
                        state.message
                    )
                }
                else -> {}
            }
        }

        binding.edtFirstPassword.onFocusChangeListener = FocusChangeListener(this, 0)
        binding.edtSecondPassword.onFocusChangeListener = FocusChangeListener(this, 1)

        // Either field changing re-evaluates the match, so Next is enabled whenever the trimmed
        // texts are equal. That includes both fields being empty, which validateAndSubmit then
        // rejects.
        binding.edtFirstPassword.doOnTextChanged { _, _, _, _ ->
            binding.btnNext.isEnabled = passwordsMatch()
        }

        binding.edtSecondPassword.doOnTextChanged { _, _, _, _ ->
            binding.btnNext.isEnabled = passwordsMatch()
        }

        binding.btnNext.setSafeOnClickListener {
            // Moves focus onto the button before validation runs.
            binding.btnNext.requestFocus()
            validateAndSubmit()
        }

        binding.edtSecondPassword.setOnEditorActionListener(EditorActionListener(this, 1))

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops holding the destroyed view hierarchy. Reading binding
        // after this throws.
        _binding = null
    }
}
