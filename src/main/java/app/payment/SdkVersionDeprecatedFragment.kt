/*
 * Failure-status screen for a deprecated SDK version: it inflates a card layout, checks its
 * required children, and sends CloseEvent through the view model when the card is tapped. Incoming
 * messages are ignored, and the view model factory comes from the SDK component.
 */
package app.payment

import android.os.SystemClock
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import spay.sdk.R
import spay.sdk.SdkComponentHolder

internal class SdkVersionDeprecatedFragment : StatusFragment<PaymentStatusViewModel, FrameCardBinding>() {

    override val status: PaymentStatusViewModel.Status = PaymentStatusViewModel.Status.FAILURE

    override fun setupViews() {
        super.setupViews()
        val card = viewBinding.card
        // Captured by the click lambda so it persists across taps; starting at 0 lets the first
        // tap through.
        var lastClickTime = 0L
        card.setOnClickListener {
            // mis-clicking prevention, using threshold of 1000 ms
            if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                viewModel.send(PaymentEvent.CloseEvent)
            }
            // Updated on every tap, even ignored ones: taps at 0, 800 and 1600 ms send only once,
            // because each gap is under 1000 ms.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    override fun showMessage(message: String) {
    }

    override fun createViewBinding(): FrameCardBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_sdk_version_deprecated_error, null, false)
        // missingId tracks each check so the thrown message names the first absent view; the two
        // text views are checked but not kept in the binding.
        var missingId = R.id.spay_slsvde_actv_to_payment_methods
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
            missingId = R.id.spay_slsvde_cv_to_payment_methods
            val card = ViewBindings.findChildViewById<CardView>(view, missingId)
            if (card != null) {
                val root = view as FrameLayout
                missingId = R.id.spay_slsvde_tv_otp_error
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                    return FrameCardBinding(root, card)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getViewModelClass(): Class<PaymentStatusViewModel> =
        PaymentStatusViewModel::class.java

    override fun injectDependencies() {
        SdkComponentHolder.component?.let {
            viewModelFactory = (it as AppComponent).provideViewModelFactory.get() as ViewModelFactory
        }
    }
}
