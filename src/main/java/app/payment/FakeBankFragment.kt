/*
 * Fragment that shows the fake bank layout and, whenever its view model publishes authorization
 * data, opens RedirectActivity with that data. Dependencies come from the global
 * PaymentComponentHolder. Before a binding is built, the layout is checked for its two required
 * text views. The view model's authData flow is collected only while the fragment is at least
 * started.
 */
package app.payment

import android.content.Intent
import androidx.annotation.UiThread
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.R
import spay.sdk.RedirectActivity
import spay.sdk.di.PaymentComponentHolder

internal class FakeBankFragment : ViewModelBindingFragment<FakeBankViewModel, SpayLayoutFakeBankBinding>() {

    override val viewModelClass: Class<FakeBankViewModel>
        get() = FakeBankViewModel::class.java

    override fun injectDependencies() {
        // When no component is held, the factory is left unassigned.
        val component = PaymentComponentHolder.component
        if (component != null) {
            @Suppress("UNCHECKED_CAST")
            viewModelFactory =
                (component as AppComponent).viewModelFactoryProvider.get() as ViewModelFactory<FakeBankViewModel>
        }
    }

    @UiThread
    override fun createViewBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.spay_layout_fake_bank, null, false)
        val root = view as LinearLayoutCompat
        // Both text views must be present in the layout
        var missingId = R.id.spay_slfb_tv_fake_bank_description
        // missingId always holds the ID being checked, so the exception below names whichever view
        // was absent, checking the description first and then the title.
        if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
            missingId = R.id.spay_slfb_tv_fake_bank_title
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) != null) {
                return SpayLayoutFakeBankBinding(root)
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun bindViewModel() {
        val authData = viewModel.authData.filterNotNull()
        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below STARTED and restarted when it
            // returns, so no activity is launched while the fragment is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each non-null value starts a new RedirectActivity with the data put under
                // FAKE_BANK_AUTH_INTENT_KEY.
                authData.collect { data ->
                    requireActivity().startActivity(
                        Intent(context, RedirectActivity::class.java).putExtra("FAKE_BANK_AUTH_INTENT_KEY", data)
                    )
                }
            }
        }
    }
}
