/*
 * Confirms a code sent to a phone number: it shows a countdown, offers a resend button once the
 * countdown is no longer running, and passes the entered code to CodeConfirmationViewModel. The
 * view model is built from the factory injected in onAttach, so injection must happen before the
 * first use of getViewModel. The view reacts to a timer flow and three LiveData streams of Event
 * objects: uiState switches between timer and resend button, confirmCodeState handles checking the
 * code, and forgotPasswordState handles resending it. The binding exists only between onCreateView
 * and onDestroyView.
 */
package ru.callelia.mobile.presentation.codeconfirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.databinding.FragmentConfirmationCodeBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.state.TimerState
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.agreement.ToolbarClickListener

class CodeConfirmationFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val navArgs by navArgs<CodeConfirmationFragmentArgs>()

    private var binding: FragmentConfirmationCodeBinding? = null

    private val component by lazy {
        (requireActivity().application as App)
            .component
    }

    /**
     * Created lazily on first access, which needs viewModelFactory to be injected already, so it
     * must not be touched before onAttach.
     */
    private val getViewModel: CodeConfirmationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CodeConfirmationViewModel::class.java]
    }

    /**
     * Throws when read before onCreateView or after onDestroyView, because binding is null outside
     * that window.
     */
    val getBinding: FragmentConfirmationCodeBinding
        get() = binding ?: throw RuntimeException("FragmentConfirmationCodeBinding == null")

    override fun onAttach(context: Context) {
        // Fills viewModelFactory, which getViewModel needs.
        component.injectCodeConfirmationFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        binding = FragmentConfirmationCodeBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        getViewModel.run {
            // The timer belongs to the view model but is cancelled here, and mutableTimerState is
            // left as Running; onViewCreated reads that leftover value when the view is created
            // again.
            if (mutableTimerState.value is TimerState.Running) {
                timer.cancel()
            }
        }
        super.onDestroyView()
        // Cleared after super so that any later getBinding call fails instead of touching a
        // destroyed view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(getBinding.toolbar) {
            setNavigationOnClickListener(ToolbarClickListener(this, 2))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collection going while the view is only stopped, so the countdown text
            // keeps updating in the background.
            getViewModel.timerState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { state ->
                    when {
                        // Nothing to draw for these states; the swap to the resend button comes
                        // through uiState.
                        state is TimerState.Default || state == TimerState.Done -> {}

                        state is TimerState.Running -> {
                            getBinding.timerText.text = state.time
                        }
                    }
                }
        }

        getViewModel.uiState.observe(viewLifecycleOwner) { event ->
            when (event?.consume()) {
                CodeConfirmationViewModel.UiState.Timer -> {
                    getBinding.btnSendCode.setVisible(false)
                    getBinding.llTimer.setVisible(true)
                }

                CodeConfirmationViewModel.UiState.SendCode -> {
                    getBinding.llTimer.setVisible(false)
                    getBinding.btnSendCode.setVisible(true)
                }

                else -> {}
            }
        }

        getViewModel.confirmCodeState.observe(viewLifecycleOwner) { event ->
            when (val state = event?.consume()) {
                is CodeConfirmationViewModel.ConfirmCodeState.Failure -> {
                    showAlert(message = state.message)
                }

                is CodeConfirmationViewModel.ConfirmCodeState.Progress -> {
                    setProgressVisible(state.loading)
                }

                is CodeConfirmationViewModel.ConfirmCodeState.Success -> {
                    // Phone and code are taken from the view model, not from navArgs.
                    findNavController().navigate(
                        CodeConfirmationFragmentDirections.actionCodeConfirmationFragmentToNewCredentialsFragment(
                            getViewModel.phone,
                            getViewModel.code
                        )
                    )
                }

                else -> {}
            }
        }

        getViewModel.forgotPasswordState.observe(viewLifecycleOwner) { event ->
            when (val state = event?.consume()) {
                is CodeConfirmationViewModel.ForgotPasswordState.Failure -> {
                    showAlert(message = state.message)
                }

                is CodeConfirmationViewModel.ForgotPasswordState.Progress -> {
                    // The button is disabled while a resend is running, so repeated taps cannot
                    // start another request.
                    if (state.loading) {
                        getBinding.btnSendCode.isEnabled = false
                        getBinding.btnSendCode.text = "Отправляем код"
                    } else {
                        getBinding.btnSendCode.isEnabled = true
                        getBinding.btnSendCode.text = resources.getString(R.string.label_send_code)
                    }
                }

                is CodeConfirmationViewModel.ForgotPasswordState.Success -> {
                    Toast.makeText(requireContext(), state.statusMessage, Toast.LENGTH_LONG).show()
                }

                else -> {}
            }
        }

        // The confirmation view reports each change with the current code and whether it is
        // complete.
        getBinding.confirmationView.setOnChangeListener(::onCodeEntered)

        getBinding.btnSendCode.setSafeOnClickListener {
            getViewModel.sendCode(navArgs.phone)
        }

        getViewModel.run {
            // A new timer is made on each view creation, since the old one may have been cancelled
            // in onDestroyView.
            timer = createTimer()
            // Example: the view is destroyed mid-countdown, so the state is still Running but the
            // countdown was cancelled; on return the screen goes straight to Done and the resend
            // button instead of restarting the countdown.
            if (mutableTimerState.value is TimerState.Running) {
                timer.cancel()
                mutableTimerState.value = TimerState.Done
                mutableUiState.value = Event(CodeConfirmationViewModel.UiState.SendCode)
            } else {
                mutableUiState.value = Event(CodeConfirmationViewModel.UiState.Timer)
                timer.start()
            }
        }
    }

    private fun onCodeEntered(code: String, entered: Boolean) {
        // Only a complete code is sent; partial input is ignored.
        if (entered) {
            getViewModel.confirmCode(navArgs.phone, code)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
