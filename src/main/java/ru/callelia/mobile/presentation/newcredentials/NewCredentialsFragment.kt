/*
 * Runs the screen where the user types a new password twice. The phone and code for the request
 * come from the navigation arguments. The next button is enabled only while both trimmed entries
 * match, and a click validates them before passing phone, code and both passwords to
 * NewCredentialsViewModel. The view model's live data then drives the screen: loading toggles the
 * progress indicator, failures show a message, account-data events clear stored preferences, and a
 * successful accounts result asks the activity-scoped RouterViewModel to open the main screen. The
 * binding exists only between onCreateView and onDestroyView.
 */
package ru.callelia.mobile.presentation.newcredentials

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.hideKeyboardFromInput
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.data.local.PreferenceHelper
import ru.callelia.mobile.databinding.FragmentNewCredentialsBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.state.AccountsState
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.state.UserAccountDataState
import ru.callelia.mobile.presentation.RouterViewModel
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.agreement.ToolbarClickListener

class NewCredentialsFragment : BaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * Supplies the phone and code that the next button passes to submitLoginNewPassword.
     */
    private val navArgs by navArgs<NewCredentialsFragmentArgs>()

    private val applicationComponent: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so that viewModelFactory is set before anything
        // can read the lazy viewModel.
        applicationComponent.injectNewCredentialsFragment(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * This is lazy because viewModelFactory is injected only in onAttach. It is scoped to this
     * fragment, while routerViewModel is shared with the host activity.
     */
    private val viewModel: NewCredentialsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NewCredentialsViewModel::class.java)
    }

    private val routerViewModel by activityViewModels<RouterViewModel>()

    private val preferences: SharedPreferences by lazy {
        PreferenceHelper.getPreferences(requireContext())
    }

    private var binding: FragmentNewCredentialsBinding? = null

    /**
     * This is a non-null accessor for the binding. It throws RuntimeException if used before
     * onCreateView or after onDestroyView.
     */
    private val _binding: FragmentNewCredentialsBinding
        get() {
            return binding ?: throw RuntimeException("FragmentNewCredentialsBinding == null")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewCredentialsBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = _binding.toolbar
        toolbar.setNavigationOnClickListener(ToolbarClickListener(toolbar, 8))

        // Only a non-null result of consume() is handled, and the value is cast to
        // LoadingState.Progress to read its loading flag.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            state?.consume()?.let {
                setProgressVisible((it as LoadingState.Progress).loading)
            }
        }

        viewModel.dataLiveData.observe(viewLifecycleOwner) { state ->
            state?.consume()?.let {
                val failure = it as ErrorState.Failure
                showMessage(failure.code, failure.message)
            }
        }

        // The stored values are reset rather than taken from the state
        viewModel.authorizationLiveData.observe(viewLifecycleOwner) { state ->
            state?.consume()?.let {
                when (it) {
                    is UserAccountDataState.Phone -> with(PreferenceHelper) { preferences.putPreference("phone", null) }
                    is UserAccountDataState.Token -> with(PreferenceHelper) { preferences.putPreference("auth_token", null) }
                    is UserAccountDataState.UserId -> with(PreferenceHelper) { preferences.putPreference("USER_ID", 0L) }
                }
            }
        }

        viewModel.accounts.observe(viewLifecycleOwner) { state ->
            state?.consume()?.let {
                if (it is AccountsState.Success) {
                    routerViewModel.navigateToMainScreen()
                }
            }
        }

        _binding.edtFirstPassword.onFocusChangeListener =
            NewCredentialsFocusListener(this, 0)
        _binding.edtSecondPassword.onFocusChangeListener =
            NewCredentialsFocusListener(this, 1)

        // The button is enabled whenever the trimmed texts are equal, so "abc " and "abc" enable
        // it, and so do two empty fields. The click handler catches the empty case. Both fields
        // need this listener because either one can change.
        _binding.edtFirstPassword.doOnTextChanged { _, _, _, _ ->
            _binding.btnNext.isEnabled =
                _binding.edtFirstPassword.text.toString().trim() == _binding.edtSecondPassword.text.toString().trim()
        }

        _binding.edtSecondPassword.doOnTextChanged { _, _, _, _ ->
            _binding.btnNext.isEnabled =
                _binding.edtFirstPassword.text.toString().trim() == _binding.edtSecondPassword.text.toString().trim()
        }

        // Focus moves onto the button before the keyboard is hidden for both inputs.
        _binding.btnNext.setSafeOnClickListener {
            _binding.btnNext.requestFocus()
            _binding.edtFirstPassword.hideKeyboardFromInput()
            _binding.edtSecondPassword.hideKeyboardFromInput()
            // This collects the results of the two empty-field checks. Both checks always run, so
            // each empty field shows its own error.
            var noError = true

            val newThisInputPassword = _binding.edtFirstPassword.text.toString().trim()

            if (newThisInputPassword.isEmpty()) {
                _binding.tilFirstPassword.error = resources.getString(R.string.error_empty)
                _binding.edtFirstPassword.requestFocus()
                noError = false
            } else {
                _binding.tilFirstPassword.error = ""
            }

            val newThisInputPasswordCheck = _binding.edtSecondPassword.text.toString().trim()

            if (newThisInputPasswordCheck.isEmpty()) {
                _binding.tilSecondPassword.error = resources.getString(R.string.error_empty)
                // If both fields are empty, focus ends on the second field because it is requested
                // last.
                _binding.edtSecondPassword.requestFocus()
                noError = false
            } else {
                _binding.tilSecondPassword.error = ""
            }

            // A mismatch replaces any empty-field message with the mismatch text on both layouts
            // and skips submission. For example, "a" and "" gives the mismatch error on both. A
            // request is sent only when both trimmed values are equal and non-empty.
            if (newThisInputPassword != newThisInputPasswordCheck) {
                _binding.tilFirstPassword.error = resources.getString(R.string.error_login_and_password)
                _binding.tilSecondPassword.error = resources.getString(R.string.error_login_and_password)
            } else if (noError) {
                // Both values passed here are the trimmed strings, which are already known to be
                // equal.
                viewModel.submitLoginNewPassword(
                    navArgs.phone,
                    navArgs.code,
                    newThisInputPassword,
                    newThisInputPasswordCheck
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the fragment does not hold the destroyed view. Any later
        // _binding access throws until onCreateView runs again.
        binding = null
    }

}
