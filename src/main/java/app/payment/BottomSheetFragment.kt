/*
 * Shows the payment bottom sheet, drives its icon, cancelability and actions from view-model
 * flows, and swaps the content fragment shown inside it. injectDependencies takes the view-model
 * factory and network pieces from the payment subcomponent. onViewInflated starts three collectors
 * that run only while the fragment is at least STARTED. onViewReady seeds the content container
 * with an empty fragment, which replaceChildFragment later swaps out with a shared-element
 * transition. Dismissing the dialog sends DefaultCallback to the view model before the base
 * dismissal runs.
 */
package app.payment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import spay.sdk.ui.BottomSheetShowListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.internal.Preconditions
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import spay.sdk.R
import spay.sdk.di.SpaySdk

internal class BottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetViewModel, IconLayoutBinding>() {

    @Inject
    lateinit var presenter: PaymentRedirector

    override fun injectDependencies() {
        // When the subcomponent is null the whole block is skipped, so neither viewModelFactory
        // nor presenter is assigned here.
        SpaySdk.paymentSubcomponent?.let {
            // The cast throws ClassCastException if the subcomponent is not an AppComponent.
            val paymentComponent = (it as AppComponent)

            viewModelFactory = paymentComponent.viewModelFactoryProvider.get()

            // Builds the network client the same way the component provides it; the result is only null-checked
            val networkComponent = paymentComponent.networkComponent
            val networkModule = networkComponent.networkModule
            val clientSettings = networkComponent.clientSettingsProvider.get()
            networkComponent.prepareNetwork()
            val requestParams = RequestParams()
            val interceptor: Interceptor = networkComponent.networkModule.createInterceptor(
                requestParams,
                networkComponent.headersProvider.get(),
                networkComponent.tokenStorageProvider.get(),
                networkComponent.deviceInfoProvider.get(),
                networkComponent.errorHandlerProvider.get()
            )
            Preconditions.c(interceptor)
            val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
                .setLevel(HttpLoggingInterceptor.Level.BODY)
            Preconditions.c(loggingInterceptor)
            val builder: OkHttpClient.Builder =
                NetworkModule.createClientBuilder(clientSettings, interceptor, loggingInterceptor)
            Preconditions.c(builder)
            Preconditions.c(NetworkModule.buildClient(builder))

            // The presenter is constructed directly here rather than taken from the component.
            presenter = DefaultPaymentRedirector()
        }
    }

    override fun onViewInflated() {
        viewModel.actionFlow.let { flow ->
            lifecycleScope.launch {
                // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and
                // restarts it on re-entry, so no emission reaches a collector while the fragment
                // is stopped.
                repeatOnLifecycle(
                    Lifecycle.State.STARTED
                ) {
                    // A new collector is created each time the block restarts; it holds only the
                    // fragment reference.
                    flow.collect(ActionCollector(this@BottomSheetFragment))
                }
            }
        }

        viewModel.cancelableFlow.let { flow ->
            lifecycleScope.launch {
                repeatOnLifecycle(
                    Lifecycle.State.STARTED
                ) {
                    flow.collect(CancelableCollector(this@BottomSheetFragment))
                }
            }
        }

        viewModel.backgroundFlow.let { flow ->
            lifecycleScope.launch {
                repeatOnLifecycle(
                    Lifecycle.State.STARTED
                ) {
                    flow.collect(BackgroundCollector(this@BottomSheetFragment))
                }
            }
        }
    }

    override fun onViewReady() {
        // Adding this placeholder ensures childFragmentManager has a first fragment, which
        // replaceChildFragment reads at index 0.
        childFragmentManager.beginTransaction()
            .add(R.id.sbss_fcv_content, EmptyLayoutFragment())
            .addToBackStack("EmptyFragment")
            .commit()
    }

    @Suppress("CheckResult")
    fun replaceChildFragment(fragment: ViewModelBindingFragment, tag: String) {
        // Throws IndexOutOfBoundsException if no child fragment has been added yet, so this must
        // run after onViewReady.
        val oldFragment = childFragmentManager.fragments[0]

        // Requesting the tag that is already shown is a no-op, so the same screen is never
        // re-replaced.
        if (oldFragment.tag == tag) return

        // requireView throws IllegalStateException if the current fragment has no view; its
        // transitionName pairs it with the incoming fragment's shared element.
        val sharedElement = oldFragment.requireView()
        val fragmentTransaction =
            childFragmentManager.beginTransaction()
                .addSharedElement(sharedElement, sharedElement.transitionName)
                .setReorderingAllowed(true)

        // The enter transition is set before commit so the replace transaction uses it.
        fragment.sharedElementEnterTransition = if (fragment is FullScreenFragment) {
            SharedTransition(0L)
        } else {
            SharedTransition(600L)
        }

        // Tagging the new fragment lets a later call with the same tag stop at the early return.
        fragmentTransaction.replace(R.id.sbss_fcv_content, fragment, tag)
            .commit()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The cast throws ClassCastException if the base dialog is not a BottomSheetDialog.
            setOnShowListener(
                BottomSheetShowListener(this as BottomSheetDialog, this@BottomSheetFragment)
            )
        }

    override fun onDismiss(dialog: DialogInterface) {
        // The view model is told about the dismissal before the base class finishes dismissing the
        // dialog.
        viewModel.handleEvent(DefaultCallback)
        super.onDismiss(dialog)
    }

    override fun createBinding(): IconLayoutBinding {
        val view = layoutInflater.inflate(R.layout.spay_bottom_sheet_sdk, null, false)
        // id tracks the view being looked up, so a failure names the first missing one; if the
        // background exists but the container does not, the message names sbss_fcv_content.
        var id = R.id.sbss_aciv_background
        val background = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (background != null) {
            id = R.id.sbss_fcv_content
            if (ViewBindings.findChildViewById<FragmentContainerView>(view, id) != null) {
                id = R.id.sbss_include_indicator
                val indicator = ViewBindings.findChildViewById<View>(view, id)
                if (indicator != null) {
                    // The cast only checks the type and throws ClassCastException for another kind
                    // of view; the result is not kept.
                    indicator as AppCompatImageView
                    // Only the root and the background are stored; the container and indicator are
                    // checked but not passed in.
                    return IconLayoutBinding(view as ConstraintLayout, background)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val INDEX_ZERO = 0
    }
}
