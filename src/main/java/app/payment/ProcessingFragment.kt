/*
 * Status screen for a payment in PROCESSING state: it inflates its layout into a title-and-button
 * binding, writes messages to the binding's label, and sends DoneEvent to the view model when the
 * button is pressed. setupViews runs the base setup before wiring the button, and the view model
 * factory comes from the SDK component.
 */
package app.payment

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import spay.sdk.R
import spay.sdk.SdkComponentHolder

internal class ProcessingFragment : StatusFragment<PaymentStatusViewModel, TextAndButtonBinding>
    () {

    override val status: PaymentStatusViewModel.Status = PaymentStatusViewModel.Status.PROCESSING

    override fun setupViews() {
        super.setupViews()
        observeState()
    }

    override fun showMessage(message: String) {
        viewBinding.labelView.text = message
    }

    override fun createViewBinding(): TextAndButtonBinding {
        // With no parent, layout params declared on the root element are not applied.
        val view = layoutInflater.inflate(R.layout.spay_layout_processing_payment, null, false)
        val root = view as ConstraintLayout
        // every required child is checked; only the title and the close button are kept
        var missingId = R.id.spay_slpp_actv_processing_message
        // missingId is advanced before each lookup, so when a check fails it still holds the ID
        // that was absent.
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
            missingId = R.id.spay_slpp_actv_title
            val title = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
            if (title != null) {
                missingId = R.id.spay_slpp_lottie_success
                if (ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) != null) {
                    missingId = R.id.spay_slpp_mb_btn_close
                    val button = ViewBindings.findChildViewById<MaterialButton>(view, missingId)
                    if (button != null) {
                        return TextAndButtonBinding(title, root, button)
                    }
                }
            }
        }
        // Example: if the Lottie view is absent, missingId is spay_slpp_lottie_success and the
        // message names that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getViewModelClass(): Class<PaymentStatusViewModel> =
        PaymentStatusViewModel::class.java

    override fun observeState() {
        // Each tap sends one DoneEvent; repeated taps are not filtered here.
        viewBinding.actionButton.setOnClickListener {
            viewModel.send(PaymentEvent.DoneEvent)
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun injectDependencies() {
        // If no SDK component exists, viewModelFactory is left unset; the casts throw if the
        // component or factory has another type.
        SdkComponentHolder.component?.let {
            viewModelFactory = (it as AppComponent).provideViewModelFactory.get() as ViewModelFactory
        }
    }
}
