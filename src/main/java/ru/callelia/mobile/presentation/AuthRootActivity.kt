/*
 * Runs the sign-in screens inside a fragment container. The splash screen stays up while
 * AuthRootViewModel's state is true, then fades out. The activity moves to MainActivity when the
 * router emits a main-screen event. Injection must run first, because the splash condition reads
 * the view model built from the injected factory.
 */
package ru.callelia.mobile.presentation

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.common.BaseActivity
import ru.callelia.mobile.data.local.PreferenceHelper
import ru.callelia.mobile.presentation.main.MainActivity

class AuthRootActivity : BaseActivity() {

    /**
     * Set by component.injectAuthRootActivity; reading authRootViewModel before that throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val component by lazy {
        (application as App).component
    }

    private val routerViewModel: RouterViewModel by viewModels()

    companion object

    /**
     * Built on first read, which happens inside the splash keep-on-screen condition.
     */
    private val authRootViewModel: AuthRootViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AuthRootViewModel::class.java]
    }

    private val prefs by lazy { PreferenceHelper.getPreferences(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        component.injectAuthRootActivity(this)

        // The splash screen library must be installed before super.onCreate.
        installSplashScreen().apply {
            // The splash library polls this condition; true keeps the splash, so here it lasts
            // about 2000 ms.
            setKeepOnScreenCondition { authRootViewModel.state.value }
            setOnExitAnimationListener { provider ->
                ObjectAnimator.ofFloat(provider.view, View.ALPHA, 1f, 0f).apply {
                    // Removes the splash view only after the fade from alpha 1 to 0 ends, so the
                    // animation is not cut short.
                    doOnEnd { provider.remove() }
                    start()
                }
            }
        }
        super.onCreate(savedInstanceState)

        // The root layout must contain the fragment container
        val view = layoutInflater.inflate(R.layout.activity_root, null, false)
        // Fails fast at launch if the layout lacks the fragment container.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragment_container) == null) {
            val resourceName = view.resources.getResourceName(R.id.fragment_container)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        setContentView(view as ConstraintLayout)
        lifecycleScope.launch {
            // Collects only while the activity is at least STARTED, and restarts collection on
            // each return to that state.
            routerViewModel.authScreenFlow
                .flowWithLifecycle(this@AuthRootActivity.lifecycle, Lifecycle.State.STARTED)
                .onEach { event ->
                    when (event) {
                        is RouterViewModel.NavEvent.NavigateToMainScreen -> {
                            // Finishing after the start keeps Back from returning to the sign-in
                            // screens; every other event is ignored.
                            startActivity(
                                Intent(
                                    this@AuthRootActivity,
                                    MainActivity::class.java
                                )
                            );finish()
                        }

                        else -> {
                        }
                    }
                }
                .onEmpty {
                    // Logs only if the flow completes without emitting anything.
                    Log.d("onEmpty", this.toString())
                }
                .collect()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
