/*
 * Hosts the main screen and hands the user over to the authentication activity when the router
 * view model asks for it. On creation it injects dependencies, sets an inflated fragment container
 * as the content view, then collects the router's navigation flow while the activity is at least
 * started. On a navigate-to-auth event it starts AuthRootActivity and finishes itself.
 */
package ru.callelia.mobile.presentation.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.presentation.AuthRootActivity
import ru.callelia.mobile.presentation.RouterViewModel

class MainActivity : AppCompatActivity() {

    /**
     * Lazy, so the application cast runs on first use in onCreate, once the application is
     * attached.
     */
    private val component: ApplicationComponent by lazy {
        (application as App).component
    }

    private val routerViewModel: RouterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so injected members exist before super.onCreate
        // restores any fragments.
        component.injectMainActivity(this)
        super.onCreate(savedInstanceState)

        val rootView: View = layoutInflater.inflate(R.layout.activity_main, null, false)
            ?: throw NullPointerException("rootView")
        // The cast requires activity_main's root to be a FragmentContainerView, or it throws
        // ClassCastException.
        setContentView(rootView as FragmentContainerView)

        lifecycleScope.launch {
            // Collection pauses below STARTED, so navigation never starts from a stopped activity.
            routerViewModel.authScreenFlow.flowWithLifecycle(lifecycle,
                Lifecycle.State.STARTED).onEach { navEvent ->
                when(navEvent) {
                    is RouterViewModel.NavEvent.NavigateToAuthScreen -> {
                        with(this@MainActivity) {
                            try {
                                startActivity(
                                    Intent(
                                        this,
                                        AuthRootActivity::class.java
                                    )
                                )
                                // Finishing stops back navigation from returning to this screen.
                                finish()
                            } catch (ex: Throwable) {
                                // A failure is only logged, and this activity stays open.
                                ex.printStackTrace()
                            }
                        }
                    }
                    else -> Unit
                }
            }.collect()
        }

    }

    /**
     * Only defers to the default behaviour, with no extra saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    companion object

}
