/*
 * Runs the real App under Robolectric and checks the first things a user meets. The launcher
 * activity reaches the login fragment, App's WorkManager configuration builds both workers, and a
 * demo login opens MainActivity on the account. The companion starts one stub backend for the
 * whole class and stops it after the last test. Launcher points the app's URL settings at that
 * backend, so every test talks to the same server.
 */
package ru.callelia.mobile.presentation

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.TestListenableWorkerBuilder
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.callelia.mobile.R
import ru.callelia.mobile.presentation.Launcher.await
import ru.callelia.mobile.presentation.Launcher.find
import ru.callelia.mobile.presentation.Launcher.screen
import ru.callelia.mobile.presentation.main.lsworkers.ChangeAccountWorker
import ru.callelia.mobile.workers.ScreenSaverWorker

/**
 * The start: App, the launcher activity, the login screen, a login against stubs/backend.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private const val APP = "ru.callelia.mobile.App"
        /**
         * Starting the backend sets the URL properties, which the app reads on its next start.
         */
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop(0)
    }

    @Test
    fun launcherShowsLoginScreen() {
        // This confirms the application is App, whose WorkManager configuration and start-up the
        // other tests depend on.
        assertEquals(APP, ApplicationProvider.getApplicationContext<android.app.Application>().javaClass.name)
        // launch() has already waited past the splash screen and any onboarding, so the nav host's
        // primary fragment should be the login screen.
        Launcher.launch().onActivity { activity ->
            val host = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
                .findFragmentById(R.id.fragment_container) as NavHostFragment
            assertEquals("ru.callelia.mobile.presentation.login.LoginFragment",
                host.childFragmentManager.primaryNavigationFragment?.javaClass?.name)
            assertEquals(true, activity.findViewById<View>(R.id.btnLogin).isShown)
        }
    }

    @Test
    fun appWorkManagerConfigurationBuildsBothWorkers() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The factory comes from App's own configuration, and each worker is built through it. The
        // class check shows the factory returns the requested worker type.
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        for (worker in listOf(ScreenSaverWorker::class.java, ChangeAccountWorker::class.java)) {
            val built = TestListenableWorkerBuilder.from(app, worker).setWorkerFactory(factory).build()
            assertEquals(worker, built.javaClass)
        }
    }

    @Test
    fun loginWithDemoUserOpensMainActivityWithTheAccount() {
        val main = Launcher.logIn("demo", "demo123")
        assertEquals("ru.callelia.mobile.presentation.main.MainActivity", main.javaClass.name)
        assertEquals("ru.callelia.mobile.presentation.main.MainScreenFragment", main.screen()?.javaClass?.name)
        // The account name fills in after the screen opens, so it is polled until it matches
        // rather than read once.
        main.await("the account's name") { main.find<TextView>(R.id.tvAccountName)?.takeIf { it.text.toString() == "Квартира" } }
    }
}
