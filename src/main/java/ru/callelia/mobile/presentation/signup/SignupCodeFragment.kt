/*
 * Drives the sign-up code-entry screen. It injects a view-model factory, builds a SignupViewModel
 * scoped to this fragment, and binds that view model's LiveData events and timer flow to the
 * layout. On each view creation it either starts a countdown or shows the resend button, then
 * passes the navigation arguments phone, email and password to the view model. A confirm-code
 * result routes to the list screen or the bind screen, depending on whether any items came back.
 * The binding exists only between onCreateView and onDestroyView.
 */
package ru.callelia.mobile.presentation.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.callelia.mobile.App
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.local.PreferenceHelper
import ru.callelia.mobile.databinding.FragmentSignupCodeBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.state.TimerState
import ru.callelia.mobile.domain.state.UserAccountDataState
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.signup.SignupViewModel.ConfirmCodeState
import ru.callelia.mobile.presentation.signup.SignupViewModel.UiState

class SignupCodeFragment : BaseFragment() {

	companion object {
		const val DEFAULT_VALUE = 0
	}

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	private val navArgs by navArgs<SignupCodeFragmentArgs>()

	private val component by lazy {
		(requireActivity().application as App).component
	}

	/**
	 * Created on first access using viewModelFactory, so it must not be touched before onAttach
	 * has run injection. Passing this fragment as owner keeps one instance per fragment, so it
	 * outlives view recreation.
	 */
	internal val viewModel by lazy {
		ViewModelProvider(this, viewModelFactory)[SignupViewModel::class.java]
	}

	private var binding: FragmentSignupCodeBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, when binding is null.
	 */
	private val getBinding: FragmentSignupCodeBinding
		get() = binding ?: throw RuntimeException("FragmentSignupCodeBinding == null")

	private val getViewModel: SignupViewModel
		get() = viewModel

	private val prefs by lazy {
		PreferenceHelper.getPreferences(requireContext())
	}

	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach so that viewModelFactory is already set for any
		// later lazy view-model access.
		component.injectSignupCodeFragment(this)
		super.onAttach(context)
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
	): View {

		binding = FragmentSignupCodeBinding.inflate(inflater, container, false)
		return getBinding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		getBinding.toolbar.setNavigationOnClickListener { view ->
			view.findNavController().navigateUp()
		}

		getViewModel.apply {

			stateLiveData.observe(viewLifecycleOwner) {
				// Events are read through consume(), and a null result is skipped, so the same
				// wrapper is not handled twice by this observer.
				it?.consume()?.let { event ->
					when (event) {
						is LoadingState.Progress -> setProgressVisible(event.loading)
					}
				}
			}

			dataLiveData.observe(viewLifecycleOwner) {
				it?.consume()?.let { event ->
					when (event) {
						is ErrorState.Failure -> showMessage(
							title = event.code,
							message = event.message
						)
					}
				}
			}

			viewLifecycleOwner.lifecycleScope.launch {
				// Collection pauses below STARTED and resumes on return. Both lifecycleScope and
				// lifecycle here belong to viewLifecycleOwner, not to the fragment.
				timerState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { time ->
					// Update View with the timer value
					when (time) {
						is TimerState.Default,
						TimerState.Done -> {}
						is TimerState.Running -> getBinding.timerText.text = time.time
					}
				}
			}

			// Despite its name, this stream carries UiState values that swap which of the two
			// controls is visible: the countdown row or the resend button.
			errorEventLive.observe(viewLifecycleOwner) {
				it?.consume()?.let { event ->
					when (event) {
						UiState.Timer -> {
							getBinding.btnSendCode.setVisible(false)
							getBinding.llTimer.setVisible(true)
						}
						UiState.SendCode -> {
							getBinding.llTimer.setVisible(false)
							getBinding.btnSendCode.setVisible(true)
						}
					}
				}
			}

			// Each account-data event clears the matching stored value: phone and auth_token are
			// set to null, and USER_ID is reset to 0.
			lsListUiState.observe(viewLifecycleOwner) {
				it?.consume()?.let { event ->
					when (event) {
						is UserAccountDataState.Phone -> {
							with(PreferenceHelper) { prefs.putPreference("phone", null) }
						}
						is UserAccountDataState.Token -> {
							with(PreferenceHelper) { prefs.putPreference("auth_token", null) }
						}
						is UserAccountDataState.UserId -> {
							with(PreferenceHelper) { prefs.putPreference("USER_ID", 0L) }
						}
					}
				}
			}
		}

		getViewModel.confirmCodeStateLive.observe(viewLifecycleOwner) {
			it?.consume()?.let { event ->
				when (event) {
					is ConfirmCodeState.Success -> {

						// A Success with items opens the list screen, while a Success with an
						// empty list falls back to the bind screen, just as LsListEmpty does.
						if (event.lsItems.isNotEmpty()) {
							findNavController().navigate(
								SignupCodeFragmentDirections.actionSignupCodeFragmentToLsListFragment()
							)
						} else {
							findNavController().navigate(
								SignupCodeFragmentDirections.actionSignupCodeFragmentToBindLsFragment()
							)
						}
					}
					ConfirmCodeState.LsListEmpty -> {
						findNavController().navigate(
							SignupCodeFragmentDirections.actionSignupCodeFragmentToBindLsFragment()
						)
					}
				}
			}
		}

		getBinding.confirmationView.setOnChangeListener(SmsCodeChangeListener(this))

		getBinding.btnSendCode.setSafeOnClickListener {
			// Resend runs only when a password is held. The value is written back unchanged before
			// setNewPassword is called, so a null password argument leaves the button doing
			// nothing.
			getViewModel.password?.let {
				getViewModel.apply {
					this.password = it
					setNewPassword()
				}
			}
		}

		getViewModel.apply {

			// A new timer is built on every view creation. If the stored state is still Running,
			// the previous and new timers are cancelled, marked Done and the resend button shown;
			// otherwise the countdown is shown and started.
			if (mutableTimerState.value is TimerState.Running) timer.cancel()
			timer = createTimer()

			if (mutableTimerState.value is TimerState.Running) {
				timer.cancel()
				mutableTimerState.value = TimerState.Done
				errorEvent.value = Event(UiState.SendCode)
			} else {
				errorEvent.value = Event(UiState.Timer)
				timer.start()
			}
		}

		// Runs after the timer setup on every view creation. It reapplies the navigation
		// arguments, so the password read by the resend button always comes from these arguments.
		getViewModel.apply {
			setNewPhoneAndEmail(
				phone = navArgs.phone,
				email = navArgs.email
			)

			password = navArgs.password
		}
	}

	@Suppress("DEPRECATION")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the reference after the view is destroyed means any later getBinding access
		// throws instead of reaching the old views.
		binding = null
	}
}
