/*
 * Shows a payment page from a navigation argument in a WebView and watches the URLs it starts
 * loading. When a URL contains "success" or "fail", it hides the WebView and toggles the matching
 * bottom sheet. On success, closing the sheet posts a fragment result and navigates to the payment
 * root. The view binding lives only from onCreateView to onDestroyView. The WebView's pause,
 * resume and destroy calls follow the fragment lifecycle.
 */
package ru.callelia.mobile.presentation.payment

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import ru.callelia.mobile.App
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.databinding.ViewWebPayBinding
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.presentation.ViewModelFactory

class WebPayFragment: BaseFragment() {

    companion object {
        const val defaultIndex = 0
    }
    /**
     * This is lazy because requireActivity only works once the fragment is attached. It is first
     * read in onAttach.
     */
    private val component by lazy{
        (requireActivity().application as App).component
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any base-class
        // lifecycle code runs.
        component.injectWebPayFragment(this)
        super.onAttach(context)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The binding is null before onCreateView and after onDestroyView. getBinding throws in those
     * windows.
     */
    private var binding: ViewWebPayBinding? = null

    private  val navArgs: WebPayFragmentArgs by navArgs()

    /**
     * Both sheets are assigned in onViewCreated before loadUrl. The WebViewClient callbacks that
     * read them can only fire after that load starts.
     */
    lateinit var bottomSheetBehaviorPaymentSuccess: BottomSheetBehavior<LinearLayout>
    lateinit var bottomSheetBehaviorPaymentFailed: BottomSheetBehavior<LinearLayout>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewWebPayBinding.inflate(
            inflater, container, false
        )
        return getBinding().root
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        val toolbar = getBinding().toolbar
        // The toolbar's back arrow and the failure sheet's button both just pop one destination.
        toolbar.setNavigationOnClickListener {
            toolbar.findNavController().navigateUp()
        }
        getBinding()
            .bottomFailed
            .buttonView
            .setSafeOnClickListener {
                findNavController().navigateUp()
            }

        // The success result is posted under this request key before the action pops the pay
        // screens, so the screen they were opened from (the main screen) receives it and reloads.
        getBinding().bottomSuccess.tvCloseView.setSafeOnClickListener {
            setFragmentResult(
                "key_request_payment_success",
                bundleOf("extra_key" to "success")
            )
            findNavController()
                .navigate(
                WebPayFragmentDirections
                    .actionWebPayFragmentToPaymentRootFragment()
            )
        }

        // These behaviours wrap the contentLayout of the included sheet layouts, so those views
        // must carry a BottomSheetBehavior.
        bottomSheetBehaviorPaymentSuccess = BottomSheetBehavior.from(getBinding().bottomSuccess.contentLayout)
        bottomSheetBehaviorPaymentFailed = BottomSheetBehavior.from(getBinding().bottomFailed.contentLayout)

        getBinding().apply {
            wvPay.apply {
                webViewClient = object : WebViewClient() {
                    // These checks run on every page start, including redirects. Each one is a
                    // plain substring match on the whole URL.
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        if (url != null) {
                            // The two bank-specific patterns also contain "success", so the first
                            // test alone decides this branch.
                            if (url.contains("success")
                                || url.contains("gazprombank/success")
                                || url.contains("bankrossiya/success")
                            ) {
                                getBinding().wvPay.clearFormData()
                                getBinding().wvPay.setVisible(false)
                                // This toggles the sheet. An expanded sheet is collapsed, and any
                                // other state expands it, so a second success URL closes a sheet
                                // the first one opened.
                                if (bottomSheetBehaviorPaymentSuccess.state == BottomSheetBehavior.STATE_EXPANDED) {
                                    bottomSheetBehaviorPaymentSuccess.setState(BottomSheetBehavior.STATE_COLLAPSED)
                                } else {
                                    bottomSheetBehaviorPaymentSuccess.setState(BottomSheetBehavior.STATE_EXPANDED)
                                }
                            }
                            // These are separate ifs, not else-ifs. A URL such as
                            // ".../fail?close=1" matches both this check and the "close" check
                            // below.
                            if (url.contains("fail")) {
                                getBinding().wvPay.clearFormData()
                                getBinding().wvPay.setVisible(false)
                                if (bottomSheetBehaviorPaymentFailed.state == BottomSheetBehavior.STATE_EXPANDED) {
                                    bottomSheetBehaviorPaymentFailed.setState(BottomSheetBehavior.STATE_COLLAPSED)
                                } else {
                                    bottomSheetBehaviorPaymentFailed.setState(BottomSheetBehavior.STATE_EXPANDED)
                                }
                            }
                            // A "close" URL only hides the WebView and shows no sheet.
                            if (url.contains("close")) {
                                getBinding().wvPay.clearFormData()
                                getBinding().wvPay.setVisible(false)
                            }
                        }
                        // The super call runs after the checks, for every URL, matched or not.
                        super.onPageStarted(view, url, favicon)

                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        super.onReceivedError(view, request, error)
                    }

                }
                // Scrolling and nested scrolling let the WebView sit inside a scrolling parent.
                isScrollContainer = true
                isNestedScrollingEnabled = true
                with(wvPay.settings) {
                    // JavaScript and DOM storage are turned on for the payment page. Wide viewport
                    // with overview mode fits the page to the screen width.
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    displayZoomControls = false
                    loadWithOverviewMode = true
                    useWideViewPort = true
                }

                // paymentLink comes from the Safe Args WebPayFragmentArgs. The first load starts
                // only after the client and settings above are set.
                loadUrl(navArgs.paymentLink)
            }

        }

    }


    private fun getBinding(): ViewWebPayBinding {

        // Failing fast with a message makes use of the view outside its lifetime obvious.
        return binding ?: throw RuntimeException("ViewWebPayBinding == null")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding still points to it. The binding is cleared
        // last, after super.
        getBinding().wvPay.destroy()
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // The WebView's own pause and resume mirror the fragment's. Both run while the view
        // exists, because onPause comes before onDestroyView and onResume after onViewCreated.
        getBinding().wvPay.onPause()
    }

    override fun onResume() {
        super.onResume()
        getBinding().wvPay.onResume()
    }




}
