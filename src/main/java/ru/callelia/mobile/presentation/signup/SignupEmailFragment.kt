/*
 * Reads a phone and an e-mail from the sign-up form and validates them when the next button is
 * pressed. When both pass, it navigates on with the trimmed values. The view binding lives only
 * between onCreateView and onDestroyView, and the listeners are wired in onViewCreated, once the
 * binding exists.
 */
package ru.callelia.mobile.presentation.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.data.local.phoneValidator
import ru.callelia.mobile.databinding.FragmentSignupEmailBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.ext.isValidEmail

/**
 * Sign-up step 1: the phone (the future login) and an e-mail; "next" is enabled once the user
 * agreement is accepted, and leads to the password step.
 */
class SignupEmailFragment : BaseFragment() {

    private var _binding: FragmentSignupEmailBinding? = null
    val binding get() = _binding ?: throw RuntimeException("FragmentSignupEmailBinding == null")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSignupEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this, 0))
        binding.tvAgreement.setOnClickListener(NavigationClickListener(this, 1))
        binding.cbAgreement.setOnCheckedChangeListener(CheckedChangeListener(1, this))
        binding.etEmail.setOnEditorActionListener(EditorActionListener(this, 0))
        binding.nextButton.setSafeOnClickListener { validateAndSubmit() }
    }

    /**
     * The phone must be complete; the e-mail may be left empty, but if given it must be valid.
     */
    fun validateAndSubmit() {
        // Trimming first means a phone made only of spaces counts as empty and gets the
        // empty-field error.
        val phone = binding.etPhone.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        // The empty check comes first, so an empty phone shows the empty-field message and never
        // reaches phoneValidator.
        binding.tilPhone.error = when {
            phone.isEmpty() -> getString(R.string.err_empty_field)
            !phoneValidator.isValid(phone) -> getString(R.string.err_phone_not_accept)
            else -> null
        }
        // An empty e-mail gives no error and is passed on as an empty string, never null. This
        // matters because SignupPasswordFragmentArgs.fromBundle throws on a null email.
        binding.tilEmail.error = if (email.isNotEmpty() && !email.isValidEmail()) getString(R.string.enter_email) else null
        // Navigation happens only when both errors are null. Each press reassigns both errors, so
        // a corrected field loses its old message.
        if (binding.tilPhone.error == null && binding.tilEmail.error == null) {
            findNavController().navigate(
                SignupEmailFragmentDirections.actionRegistrationFragmentToSignupPasswordFragment(phone, email)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view; reading binding after this point
        // throws.
        _binding = null
    }
}
