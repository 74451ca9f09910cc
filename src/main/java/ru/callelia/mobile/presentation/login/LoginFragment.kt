/*
 * Drives the sign-in screen: it reads a login and password, checks that the device has Wi-Fi or
 * cellular transport, and passes the credentials to LoginViewModel, whose event streams then
 * decide whether to show a progress dialog, an alert or a navigation. Dependencies are injected in
 * onAttach, before the lazily built view model is first touched in onViewCreated. Every observer
 * is registered before checkLoginStatus is called, so its answer reaches the uiState observer.
 * When that answer reports a logged-in user, the stored credentials are filled in and a biometric
 * prompt follows, and a biometric success triggers androidAuth.
 */
package ru.callelia.mobile.presentation.login

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.work.impl.model.ViewHelpers
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.core.ui.ProgressDialogHorizontal
import ru.callelia.mobile.databinding.FragmentLoginBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.RouterViewModel
import ru.callelia.mobile.presentation.ViewModelFactory

/**
 * Works through the shared view binding, which exists only between onCreateView and onDestroyView;
 * most observers unwrap an Event with consume() and act only when it returns non-null.
 */
class LoginFragment : BaseFragment(), ILoginRouterView {

    /**
     * Set by component.injectLoginFragment in onAttach; it must be set before loginViewModel is
     * first read, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Uses requireActivity(), so it is valid only once the fragment is attached; onAttach is its
     * first reader.
     */
    private val component: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Scoped to this fragment rather than the activity; it is lazy so the factory is injected
     * before the provider is built.
     */
    private val loginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
    }

    /**
     * Activity-scoped instance that this fragment uses only to request the main screen.
     */
    private val routerViewModel: RouterViewModel by activityViewModels()

    /**
     * Main-thread executor, so the biometric callbacks and the androidAuth call they make run on
     * the UI thread.
     */
    private val singleExecutor by lazy { ContextCompat.getMainExecutor(requireActivity()) }

    /**
     * Null before onCreateView and after onDestroyView.
     */
    private var binding: FragmentLoginBinding? = null
    /**
     * Non-null view of binding that throws outside the view lifecycle, e.g. from a callback that
     * fires after onDestroyView.
     */
    private val b: FragmentLoginBinding
        get() = binding ?: throw RuntimeException("FragmentLoginBinding == null")

    /**
     * Replaced by a new instance on every call to showBiometricPromptForEncryption.
     */
    var biometricPrompt: BiometricPrompt? = null

    /*-------------------------- biometrics ---------------------------*/
    private fun showBiometricPromptForEncryption() {
        // A fresh prompt is built on each call, tied to this fragment and delivering callbacks
        // through singleExecutor.
        biometricPrompt = BiometricPrompt(
            this,
            singleExecutor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    // Only success does anything; errors, cancellation and failed matches are
                    // ignored and give no feedback.
                    loginViewModel.androidAuth()
                }
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {}
                override fun onAuthenticationFailed() {}
            }
        )

        // Lazy local, so the builder runs only when authenticate reads it on the next line.
        val promptInfo by lazy {
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.books_sign_in))
                .setNegativeButtonText(getString(R.string.strings_cancel))
                .build()
        }
        biometricPrompt?.authenticate(promptInfo)
    }
    /*-------------------------- /biometrics --------------------------*/

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so viewModelFactory is ready for anything the base
        // class does on attach.
        component.injectLoginFragment(fragment = this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return b.root
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*-------------------------- Observer --------------------------*/
        loginViewModel.stateLiveData.observe(viewLifecycleOwner) {
            (it as Event<*>?)?.consume()?.let { state ->
                when (state) {
                    is LoadingState.Progress -> {
                        // childFragmentManager throws when the fragment is not attached, so the
                        // event is dropped in that case.
                        if (!isAdded) return@let
                        val fragmentManager = this.childFragmentManager
                        val tag = "bf_progress"
                        val loading = state.loading

                        // The dialog is tracked only by its tag, so a single instance exists at a
                        // time.
                        val fragment = fragmentManager.findFragmentByTag(tag)

                        // Only two cases act: dismiss when the dialog is shown and loading ended,
                        // show when it is absent and loading began. Two Progress(true) events in a
                        // row find the dialog on the second and do nothing.
                        when {
                            fragment != null && !loading -> {
                                (fragment as ProgressDialogHorizontal).dismissAllowingStateLoss()
                                // Runs the pending transaction now, so the next lookup by tag
                                // already reflects the show or dismiss.
                                fragmentManager.executePendingTransactions()
                            }
                            fragment == null && loading -> {
                                ProgressDialogHorizontal().show(fragmentManager, tag)
                                fragmentManager.executePendingTransactions()
                            }
                        }
                    }
                    else -> { }
                }
            }
        }
         /*-------------------------- /observer --------------------------*/
        loginViewModel.accountsState.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { uiState ->
                when (uiState) {
                    is LoginViewModel.UiState.Data -> {
                        // An empty account list leads to the bind screen; any account leads to the
                        // main screen.
                        if (uiState.accounts.isEmpty())
                            findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToBindLsFragment())
                        else
                            routerViewModel.navigateToMainScreen()
                    }
                    // A generic auth error alert with fixed strings.
                    LoginViewModel.UiState.Failure -> {
                        showAlert(
                            getString(R.string.auth_error),
                            getString(R.string.auth_error_body)
                        )
                    }
                    is LoginViewModel.UiState.WelcomeScreenState -> {
                        findNavController().navigate(ActionOnlyNavDirections(R.id.action_login_fragment_to_onboarding_fragment))
                    }
                    else -> { }
                }
            }
        }
        // проверяем идентификацию
        loginViewModel.uiState.observe(viewLifecycleOwner) {
            // In practice it reports whether credentials are stored; other UserAuth values are
            // ignored.
            it?.consume()?.let { uiState ->
                if (uiState is LoginViewModel.UserAuth.Status) {
                    if (uiState.loggedIn) {
                        // Fills the fields with stored credentials so the button can submit them
                        // without typing.
                        b.etLogin.setText(uiState.userLogin)
                        b.etPassword.setText(uiState.userPassword)

                        val biometricManager: BiometricManager = BiometricManager.from(requireActivity().applicationContext)
                        // The icon is visible only when canAuthenticate() returns
                        // BIOMETRIC_SUCCESS.
                        val sensorStatus: Int = biometricManager.canAuthenticate()
                        b.ivBiometricLogin.setVisible(sensorStatus == BiometricManager.BIOMETRIC_SUCCESS)
                        //ивент с запросом о бимоетрической или другой идентфикации
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Waits 2000 ms in the view lifecycle scope, so destroying the view
                            // first cancels the prompt; the prompt is requested whatever
                            // sensorStatus was.
                            delay(2000)
                            showBiometricPromptForEncryption()
                        }
                    } else {
                        /*------------------- Биометрия -----------------------*/
                        b.ivBiometricLogin.setVisible(false)
                        /*------------------- /Биометрия ----------------------*/
                    }
                }
            }
        }
        // Success goes straight to the main screen; Failure shows an alert.
        loginViewModel.loginState.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { loginState ->
                when (loginState) {
                    is LoginViewModel.LoginState.Failure -> {
                        // A null message falls back to the default strings; otherwise code becomes
                        // the title, e.g. code "401" with message "Bad password" gives that title
                        // and body.
                        val (title, message) = if (loginState.message == null) {
                            val defTitle = getString(R.string.auth_error)
                            val defMsg = getString(R.string.auth_error_body)
                            defTitle to defMsg
                        } else {
                            loginState.code to loginState.message
                        }
                        showAlert(title, message)
                    }
                    is LoginViewModel.LoginState.Success -> {
                        routerViewModel.navigateToMainScreen()
                    }
                    else -> { }
                }
            }
        }
        // Each piece of auth data in the event is passed back to the view model through its
        // matching change method.
        loginViewModel.authState.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { authState ->
                when (authState) {
                    is LoginViewModel.LoginDataState.Login -> {
                        loginViewModel.changeLogin(authState.login)
                    }
                    is LoginViewModel.LoginDataState.Password -> {
                        loginViewModel.changePassword(authState.password)
                    }
                    is LoginViewModel.LoginDataState.Token -> {
                        loginViewModel.changeAuthToken(authState.authToken)
                    }
                }
            }
        }
        b.etLogin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Any edit clears the field's error before the text changes.
                b.tilLogin.setError("")
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
            }
        })
        b.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Same as the login field: editing clears the password error.
                b.tilPassword.setError("")
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Checks connectivity first and then the fields; auth is called only when both pass.
        b.btnLogin.setSafeOnClickListener {
            val connectivityManager =
                requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = connectivityManager.activeNetwork
            val networkCapabilities =
                activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

            // No active network, no capabilities, or neither Wi-Fi nor cellular transport (e.g.
            // ethernet only) counts as offline.
            if (activeNetwork == null || networkCapabilities == null
                || (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                // Cannot be dismissed by tapping outside; only OK closes it.
                AlertDialog.Builder(requireContext())
                    .setPositiveButton("OK", null)
                    .setTitle("Внимание!")
                    .setMessage("Проверьте интернет-соединение и перезапустите приложение!")
                    .setCancelable(false)
                    .create()
                    .show()
            } else {
                //login/password
                val userLogin = ViewHelpers.trimmedText(b.etLogin)
                // The password is read here but checked only after the login passes.
                val userPassword = ViewHelpers.trimmedText(b.etPassword)
                // The login is checked first, so at most one field error shows per click and focus
                // moves to that field.
                when {
                    userLogin.isEmpty() -> {
                        b.tilLogin.setError("Логин не должен быть пустым!")
                        b.etLogin.requestFocus()
                    }
                    else -> {
                        // Disabling the error removes the earlier login error message.
                        b.tilLogin.isErrorEnabled = false
                        when {
                            userPassword.isEmpty() -> {
                                b.tilPassword.setError("Пароль не должен быть пустым!")
                                b.etPassword.requestFocus()
                            }
                            else -> {
                                b.tilPassword.isErrorEnabled = false
                                // Reached only with non-empty login and password; the outcome
                                // arrives through loginState.
                                loginViewModel.auth(login = userLogin, password = userPassword)
                            }
                        }
                    }
                }
            }
        }
        with(b) {
            // The registration, password-recovery and support links only navigate; the biometric
            // icon opens a new prompt each time it is tapped.
            tvRegistration.setSafeOnClickListener {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_login_fragment_to_sign_in_fragment))
            }
            tvForgotPassword.setSafeOnClickListener{
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_login_fragment_to_passwordRecoveryFragment))
            }
            ivBiometricLogin.setSafeOnClickListener {
                showBiometricPromptForEncryption()
            }
            tvSupport.setSafeOnClickListener {
                findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToSupportFragment())
            }
            // Called last, after every observer is registered, so the status event it produces is
            // observed.
            loginViewModel.checkLoginStatus()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment stays on the back
        // stack.
        binding = null
    }
    companion object {
        const val zero = 0
    }
}
