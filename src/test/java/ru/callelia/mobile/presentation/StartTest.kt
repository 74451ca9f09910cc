package ru.callelia.mobile.presentation

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.TestListenableWorkerBuilder
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.callelia.backend.Backend
import ru.callelia.mobile.R
import ru.callelia.mobile.data.remote.API_URL_PROPERTY
import ru.callelia.mobile.presentation.main.lsworkers.ChangeAccountWorker
import ru.callelia.mobile.workers.ScreenSaverWorker

/**
 * The start: App, the launcher activity, the login screen, a login against stubs/backend.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private const val APP = "ru.callelia.mobile.App"
        private val server = Backend.start(0)

        @BeforeClass @JvmStatic
        fun pointAtBackend() {
            System.setProperty(API_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/app/")
        }

        @AfterClass @JvmStatic
        fun stopBackend() = server.stop(0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun launchPastSplash(): ActivityScenario<Activity> =
        ActivityScenario.launch(Class.forName("ru.callelia.mobile.presentation.AuthRootActivity") as Class<Activity>).also {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        }

    @Test
    fun launcherShowsLoginScreen() {
        assertEquals(APP, ApplicationProvider.getApplicationContext<android.app.Application>().javaClass.name)
        launchPastSplash().onActivity { activity ->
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
        val factory = (app as Configuration.Provider).workManagerConfiguration.workerFactory
        for (worker in listOf(ScreenSaverWorker::class.java, ChangeAccountWorker::class.java)) {
            val built = TestListenableWorkerBuilder.from(app, worker).setWorkerFactory(factory).build()
            assertEquals(worker, built.javaClass)
        }
    }

    @Test
    fun loginWithDemoUserOpensMainActivity() {
        launchPastSplash().onActivity { activity ->
            activity.findViewById<EditText>(R.id.etLogin).setText("demo")
            activity.findViewById<EditText>(R.id.etPassword).setText("demo123")
            activity.findViewById<View>(R.id.btnLogin).performClick()
            var next = shadowOf(activity).nextStartedActivity
            // The request runs on a background dispatcher; its results come back through the main looper.
            for (i in 0 until 200) {
                if (next != null) break
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(activity).nextStartedActivity
            }
            assertEquals("ru.callelia.mobile.presentation.main.MainActivity", next?.component?.className)
        }
    }
}
