/*
 * Base for payment-status screens: setupViews reports the subclass's status type, and
 * bindViewModel collects two view-model flows while the fragment is STARTED. It plays a sound for
 * each unhandled status event and passes each non-null message to showMessage. The final onStart
 * and onStop send Idle and Loading around that period.
 */
package app.payment

import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.payment.PaymentStatusViewModel.Status
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.R

internal abstract class StatusFragment<VM : PaymentStatusViewModel, B : ViewBinding> : ViewModelBindingFragment<VM, B>() {

    override fun setupViews() {
        viewModel.handleEvent(PaymentState.Update(getStatusType()))
    }

    override fun bindViewModel() {
        // A StateFlow gives each new collector its current value, so after a stop and restart the
        // last event arrives again, and the hasBeenHandled flag keeps its sound from replaying.
        val statusFlow = viewModel.statusFlow.asStateFlow()
        val state = Lifecycle.State.STARTED
        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below STARTED and starts again when
            // it returns.
            repeatOnLifecycle(state) {
                statusFlow.collect { event ->
                    // Each status event is consumed once, so its sound plays only once
                    val status = if (event.hasBeenHandled) {
                        null
                    } else {
                        event.hasBeenHandled = true
                        event.content
                    }
                    when (status) {
                        Status.OK -> playSound(R.raw.success_payment_sound)
                        Status.FAILURE -> playSound(R.raw.failure_payment_sound)
                        Status.IN_PROGRESS -> playSound(R.raw.processing_payment_sound)
                        else -> {
                        }
                    }
                }
            }
        }
        val messages = viewModel.state.filterNotNull()
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                messages.collect { showMessage(it) }
            }
        }
    }

    final override fun onStart() {
        super.onStart()
        viewModel.handleEvent(PaymentState.Idle)
    }

    final override fun onStop() {
        viewModel.handleEvent(PaymentState.Loading)
        super.onStop()
    }

    private fun playSound(resId: Int) {
        MediaPlayer.create(requireContext(), resId).apply {
            // Each call creates its own player, and releasing it on completion frees that player
            // once the sound ends.
            setOnCompletionListener { it.release() }
            start()
        }
    }

    abstract fun getStatusType(): Status

    abstract fun showMessage(message: String)
}
