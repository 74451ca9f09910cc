/*
 * Shows and edits the user's profile: phone, email, password, a name field, the e-receipt, push
 * and screensaver switches, account deletion and logout. Field edits go through dialogs whose
 * handler objects forward results to ProfileViewModel, while switches and buttons call the view
 * model directly. Results come back through LiveData streams of wrappers that each observer opens
 * with consume(). Switches are updated from view-model state with their listener detached, so only
 * user taps reach onCheckedChanged. The binding lives only between onCreateView and onDestroyView,
 * and viewModelFactory must be injected in onAttach before the lazy viewModel is first read.
 */
package ru.callelia.mobile.presentation.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import android.app.AlertDialog
import android.graphics.Color
import kotlinx.coroutines.launch

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.extension.hideKeyboard
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.databinding.FragmentProfileBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.domain.state.ErrorState
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.AuthRootActivity
import ru.callelia.mobile.presentation.RouterViewModel
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.profile.ProfileViewModel.UiState
import ru.callelia.mobile.workers.ScreenSaverWorker

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class ProfileFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener,
    PostReceiptProposalDialog.PostReceiptListener {
    companion object {
        const val zero = 0
    }


    private val component by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Scoped to the activity through activityViewModels, so navigation requests reach whatever
     * observes the shared router.
     */
    private val routerViewModel: RouterViewModel by activityViewModels()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment; the first read needs viewModelFactory, so any access before
     * onAttach injects it throws on the lateinit field.
     */
    val viewModel: ProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
    }

    /**
     * One instance is reused for every prompt, and its listener is set again before each show.
     */
    private val postReceiptProposalDialog by lazy(LazyThreadSafetyMode.NONE) {
        PostReceiptProposalDialog()
    }

    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws outside the onCreateView to onDestroyView window, when _binding is null.
     */
    private val binding: FragmentProfileBinding
        get() = _binding ?: throw RuntimeException("FragmentProfileBinding == null")

    /**
     * The user confirmed turning e-receipts off, so only now is the off status sent to the view
     * model.
     */
    override fun onConfirm() {
        viewModel.handleEReceiptStatus(false)
    }

    /**
     * The user backed out, so the switch returns to on with the listener detached; otherwise
     * setting isChecked would call onCheckedChanged and reopen the dialog.
     */
    override fun onCancel() {
        binding.ereceiptSwitch.setOnCheckedChangeListener(null)
        binding.ereceiptSwitch.isChecked = true
        binding.ereceiptSwitch.setOnCheckedChangeListener(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs first so viewModelFactory is set before anything can touch the lazy
        // viewModel.
        component.injectProfileFragment(this)
        super.onAttach(context)
    }

    override fun onCheckedChanged(button: CompoundButton?, active: Boolean) {
        when (button?.id) {
            // Turning the e-receipt switch on does nothing here; only turning it off asks for
            // confirmation.
            R.id.ereceiptSwitch -> {
                // if user cancel e-receipt
                if (!active) {
                    postReceiptProposalDialog.receiptListener = this@ProfileFragment
                    postReceiptProposalDialog.show(
                        childFragmentManager,
                        "PostReceiptProposalDialog"
                    )
                }
            }
            R.id.pushSwitch -> viewModel.setPushStatusUseCase(active)
            // The flag is both stored through the view model and used to schedule or cancel the
            // worker, so the two stay in step.
            R.id.screensaverSwitch -> {
                viewModel.setScreensaverStatusUseCase(active)
                ScreenSaverWorker.schedule(requireContext(), active)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentProfileBinding.inflate(
            inflater, container, false
        )
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            inflateMenu(R.menu.my_menu)
            // Every menu item is reported as handled by returning true, but only logout triggers
            // an action.
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_logout) {
                    viewModel.logout()
                }
                true
            }

            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            // When consume() returns null the observer does nothing; this null guard is repeated
            // in every observer below.
            val state = it?.consume() ?: return@observe
            when (state) {
                is LoadingState.Progress -> setProgressVisible(state.loading)
            }
        }

        viewModel.dataLiveData.observe(
            viewLifecycleOwner
        ) {
            val state = it?.consume() ?: return@observe
            when (state) {
                is ErrorState.Failure -> {
                    showMessage(state.code, state.message)
                }
            }
        }

        binding.tilPhone.setEndIconOnClickListener {
            // A disabled edit text means the field is locked, so the user gets a hint instead of
            // the dialog.
            if (binding.tilPhone.editText?.isEnabled == true) {
                // The dialog opens once the phone has been loaded, with it as the starting value.
                viewModel.loadingStateView.value?.content?.let { value ->
                    PhoneEditDialog.instance(value, ProfileFragmentPhoneChangeHandler(this))
                        .show(parentFragmentManager, "phoneEdit")
                }
            } else {
                showToastMessage(getString(R.string.profile_field_locked_hint))
            }
        }

        viewModel.loadingStateView.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val data = it.consume() ?: return@observe
            // A new watcher with a terminated Russian phone mask is installed before setText, so
            // the loaded value is formatted by the mask.
            val watcher: FormatWatcher = MaskFormatWatcher(MaskImpl.createTerminated(PredefinedSlots.RUS_PHONE_NUMBER))
            watcher.installOn(binding.etPhone)
            binding.etPhone.setText(data)
        }

        viewModel.profileDataView.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val data = it.consume() ?: return@observe
            binding.etEmail.setText(data)
        }

        viewModel.invoiceStatusView.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val data = it.consume() ?: return@observe
            // Only PasswordState.Data is handled; any other state is ignored.
            when (data) {
                is ProfileViewModel.PasswordState.Data -> {
                    binding.etPassword.setText(data.password)

                    // The password text is always refreshed, but the toast appears only when
                    // showMessage is set.
                    if (data.showMessage) {
                        Toast.makeText(
                            requireContext(),
                            data.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        binding.tilPassword.setEndIconOnClickListener {
            if (binding.tilPassword.editText?.isEnabled == true) {
                // The dialog opens only when profileDataView already holds content, although that
                // value is not passed to it.
                viewModel.profileDataView.value?.content?.let { value ->
                    PasswordEditDialog.instance(
                        ProfileFragmentPasswordChangeHandler(this)
                    ).show(parentFragmentManager, "passwordEdit")
                }
            } else {
                showToastMessage(getString(R.string.profile_field_locked_hint))
            }
        }
        viewModel.passwordStateView.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val data = it.consume() ?: return@observe
            // Text from passwordStateView fills the name field.
            binding.etName.setText(data)
        }
        binding.tilEmail.setEndIconOnClickListener {
            if (binding.tilEmail.editText?.isEnabled == true) {
                // The email dialog starts from the current profileDataView content, and it opens
                // only once that content exists.
                viewModel.profileDataView.value?.content?.let { value ->
                    EmailEditDialog.instance(
                        value,
                        ProfileFragmentEmailChangeHandler(this)
                    ).show(parentFragmentManager, "emailEdit")
                }
            } else {
                showToastMessage(getString(R.string.profile_field_locked_hint))
            }
        }
        viewModel.pushStatusView.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val data = it.consume() ?: return@observe
            // A true value opens the SMS code dialog, and the code the user enters goes to
            // onPhoneConfirm; false does nothing.
            if (data) {
                with(SmsCodeDialog()) {
                    show(
                        this@ProfileFragment.childFragmentManager,
                        "SmsCodeDialog"
                    )
                    listener = object : SmsCodeDialog.PhoneConfirmListener {
                        override fun onCodeConfirmed(code: String) {
                            viewModel.onPhoneConfirm(code)
                        }
                    }
                }
            }
        }

        viewModel.screensaverStatusView.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The value itself is ignored: any non-null event sends the app to the auth screen
            // through the activity-scoped router.
            it.consume() ?: return@observe

            routerViewModel.navigateToAuthScreen()

        }

        viewModel.eReceiptStateView.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val uiState = it.consume() ?: return@observe

            when (uiState) {
                is UiState.InvoiceStatusHandler -> {
                    binding.layoutEreceipt.setVisible(uiState.getEReceipt)

                    // The listener is detached so that setting isChecked from state does not call
                    // onCheckedChanged, which would show the confirmation dialog when the state is
                    // off.
                    binding.ereceiptSwitch.setOnCheckedChangeListener(null)
                    binding.ereceiptSwitch.isChecked = uiState.getEReceipt
                    binding.ereceiptSwitch.setOnCheckedChangeListener(this@ProfileFragment)
                }
                is UiState.EReceiptDisableData -> {
                    binding.layoutEreceipt.setVisible(false)
                    showAlert(message = uiState.message)
                }
                is UiState.EReceiptErrorData -> {
                    // After an error the switch is put back on silently, and the error goes to the
                    // view model's logError.
                    binding.ereceiptSwitch.setOnCheckedChangeListener(null)
                    binding.ereceiptSwitch.isChecked = true
                    binding.ereceiptSwitch.setOnCheckedChangeListener(this@ProfileFragment)

                    viewModel.logError(uiState.error)
                }
                is UiState.DeleteUserResult -> {
                    try {
                        // Starting AuthRootActivity and finishing this activity keeps Back from
                        // returning to the deleted account's profile; any failure is only printed.
                        startActivity(
                            Intent(requireActivity(), AuthRootActivity::class.java)
                        )
                        requireActivity().finish()
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                is UiState.PushStatus -> {
                    // Push and screensaver switches are synced the same silent way, so state
                    // updates do not call the use cases again.
                    binding.pushSwitch.setOnCheckedChangeListener(null)
                    binding.pushSwitch.isChecked = uiState.status
                    binding.pushSwitch.setOnCheckedChangeListener(this@ProfileFragment)
                }
                is UiState.ScreensaverStatus -> {
                    binding.screensaverSwitch.setOnCheckedChangeListener(null)
                    binding.screensaverSwitch.isChecked = uiState.status
                    binding.screensaverSwitch.setOnCheckedChangeListener(this@ProfileFragment)
                }
                else -> Unit
            }
        }

        binding.btnDeleteAccount.setSafeOnClickListener {
            showConfirm(
                title = getString(R.string.confirmation_dialog_title),
                message = getString(R.string.profile_delete_account_additional_info),
                isRed = true,
                positiveText = getString(R.string.profile_delete_account_button),
                negativeText = getString(R.string.cancel),
                onPositive = { viewModel.scope.launch { viewModel.onUserDelete() } }
            )
        }

        // The version text is fixed here rather than read from the build.
        binding.tvVersion.text = getString(R.string.app_version_template, "1.1 (102)")

        // With an empty account name no profile data is requested, so the fields stay blank.
        if (viewModel.accountsModel.currentAccountName.isNotEmpty()) {
            viewModel.initData()
        }
    }

    private fun showToastMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * A yes/no dialog; isRed paints the positive button red for a destructive action.
     */
    private fun showConfirm(title: String, message: String, isRed: Boolean, positiveText: String,
                            negativeText: String, onPositive: () -> Unit) {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> onPositive() }
            .setNegativeButton(negativeText, null)
            .show()
        // Recoloring happens after show(), because AlertDialog exposes its buttons only once the
        // dialog has been shown.
        if (isRed) dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.RED)
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the binding still exists; after _binding is cleared,
        // reading binding would throw.
        hideKeyboard(binding.root)
        super.onDestroyView()
        _binding = null
    }

}
