/*
 * Builds the failure screen for OTP errors from its layout, takes the view model factory from the
 * SDK subcomponent and sends the user back to the payment tools list when the single button is
 * tapped. The screen starts in the FAILURE status and ignores messages.
 */
package app.payment

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import spay.sdk.R
import spay.sdk.SPayHolder

/**
 * Error screen shown when OTP processing fails.
 */
class OtpErrorFragment :
  StatusFragment<SPayViewModel, SingleButtonBinding>() {

  override val initialState = PaymentStatusViewModel.Status.FAILURE

  override fun createViewBinding(): SingleButtonBinding {
    // Inflated with no parent. Only the root and the button go into the binding; the title,
    // subtitle and animation are only checked for presence.
    val view: View = layoutInflater.inflate(R.layout.spay_layout_otp_error, null, false)
    // Every required child view is checked; the id of the first missing one is reported.
    var id = R.id.spay_sloe_actv_subtitle
    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
      id = R.id.spay_sloe_actv_title
      if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
        // The cast throws if the layout root is not a ConstraintLayout.
        val root = view as ConstraintLayout
        id = R.id.spay_sloe_lottie_failure
        if (ViewBindings.findChildViewById<LottieAnimationView>(view, id) != null) {
          id = R.id.spay_sloe_mb_to_payment_methods_button
          val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
          if (button != null) {
            return SingleButtonBinding(root, button)
          }
        }
      }
    }
    // For example, a missing title leaves id at spay_sloe_actv_title, which is resolved to its
    // resource name for the exception.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun getViewModelClass() = SPayViewModel::class.java

  override fun injectDependencies() {
    val component = SPayHolder.Dependencies.subcomponent
    // Without a subcomponent the factory is left as it was.
    if (component != null) {
      viewModelFactory =
        (component as SPayComponentImpl).viewModelFactoryProvider.get() as ViewModelFactory
    }
  }

  override fun prepareView() {
    super.prepareView()
    requireContext()
  }

  override fun setupViews() {
    super.setupViews()
    getViewBinding().actionButton.setOnClickListener {
      eventsManager.emitEvent(PaymentToolsEvent.BackToPaymentToolsListWithUpdate)
    }
  }

  override fun showMessage(message: String) {
    // This screen shows no message.
  }

  companion object {
    const val INITIAL_STATE = 0
  }
}
