/*
 * Shows an agreement page in a WebView whose address comes from AgreementViewModel. Dagger injects
 * the fragment in onAttach, and the view model is then built lazily through the injected factory.
 * Each time the view is created, the fragment subscribes to the view model's state events and
 * starts a request. Those events show or hide progress, show an alert on failure, or load the
 * link. The back button first walks back through the web view's history, and the binding exists
 * only between onCreateView and onDestroyView.
 */
package ru.callelia.mobile.presentation.agreement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import ru.callelia.mobile.App
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.CustomWebViewClient
import ru.callelia.mobile.databinding.FragmentAgreementBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.presentation.ViewModelFactory

class AgreementFragment : BaseFragment() {
    companion object {
        const val DEFAULT_FLAG2 = 0
    }


    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: FragmentAgreementBinding? = null
    /**
     * This getter is valid only between onCreateView and onDestroyView; any access outside that
     * window throws.
     */
    private val binding: FragmentAgreementBinding
        get() = _binding ?: throw RuntimeException("FragmentAgreementBinding == null")

    /**
     * Needs an attached activity, so it is first read in onAttach and no earlier.
     */
    private val appComponent: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }

    /**
     * Lazy so the factory is read only after onAttach has injected it; scoped to this fragment, so
     * it outlives view recreation.
     */
    private val viewModel: AgreementViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[AgreementViewModel::class.java]
    }

    // Goes back through the web view history before leaving the screen
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) binding.webView.goBack()
                else findNavController().navigateUp()
            }
        }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are set before any restored state is
        // handled.
        appComponent.injectAgreementFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAgreementBinding.inflate(inflater, group, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.toolbar
        toolbar.setNavigationOnClickListener {
            Navigation.findNavController(toolbar).navigateUp()
        }

        // consume hands out each event's content once, so a state already handled is not applied
        // again when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { state ->
                when (state) {
                    is AgreementViewModel.AgreementState.Success -> {
                        binding.webView.setVisible(true)
                        // Client and JavaScript are set on every success before loading; an empty
                        // link, used when the response has none, is still passed to loadUrl.
                        binding.webView.webViewClient = CustomWebViewClient()
                        binding.webView.settings.javaScriptEnabled = true
                        binding.webView.loadUrl(state.link)
                    }

                    is AgreementViewModel.AgreementState.Failure -> {
                        showAlert(
                            title = state.code,
                            message = state.message
                        )
                    }

                    is AgreementViewModel.AgreementState.Progress -> {
                        setProgressVisible(state.loading)
                    }
                }
            }
        }
        // A new request starts on every view creation, including a return from the back stack.
        viewModel.agreement()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to the fragment's lifecycle, so it is removed automatically when
        // the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroyView() {
        // The web view is destroyed before the binding is cleared, because the getter throws once
        // _binding is null.
        binding.webView.destroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The pause and resume calls are forwarded so the web view stops and restarts its own
        // processing with the fragment.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
