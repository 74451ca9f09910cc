package ru.callelia.mobile.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.WorkManagerTestInitHelper
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import ru.callelia.backend.Backend
import ru.callelia.mobile.R
import ru.callelia.mobile.data.local.PreferenceHelper
import ru.callelia.mobile.data.remote.API_URL_PROPERTY

/**
 * Drives the app as a user does: from the launcher activity (through App), typing into the views
 * and tapping, against a stubs/backend of the test class's own on a free loopback port.
 */
object Launcher {
    /** Starts stubs/backend and points the app's API setting at it. */
    fun startBackend(): HttpServer = Backend.start(0).also(::useBackend)

    /** Points the app's API settings at [server]; the app reads them when it next starts. */
    fun useBackend(server: HttpServer) {
        System.setProperty(API_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/app/")
        System.setProperty("callelia.content.url", "http://127.0.0.1:${server.address.port}/")
        System.setProperty("callelia.sbp.url", "http://127.0.0.1:${server.address.port}/")
    }

    private var workManagerOf: Application? = null

    /**
     * The launcher activity, past its splash screen and, on a fresh install, the onboarding: on the
     * log-in screen. WorkManager is one per process and Robolectric
     * makes a new App for each test: it is set up once for this test's App, from App's own
     * configuration (its worker factories), as the app's first use of it would.
     */
    @Suppress("UNCHECKED_CAST")
    fun launch(): ActivityScenario<Activity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (workManagerOf !== app)
            WorkManagerTestInitHelper.initializeTestWorkManager(app, (app as Configuration.Provider).workManagerConfiguration)
        workManagerOf = app
        val scenario = ActivityScenario.launch(Class.forName("ru.callelia.mobile.presentation.AuthRootActivity") as Class<Activity>)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // A fresh install shows the onboarding first: it is closed as a user closes it.
        val auth = scenario.activity()
        if (PreferenceHelper.getPreferences(auth).getBoolean("onboarding_status", true))
            auth.await("the onboarding") { auth.find<View>(R.id.closeView) }.performClick()
        auth.await("the log-in screen") { auth.find<View>(R.id.btnLogin) }
        return scenario
    }

    /** Logs in through the login screen's views; the main screen opens with the accounts shown. */
    fun logIn(login: String = "demo", password: String = "demo123"): Activity {
        val auth = launch().activity()
        auth.findViewById<EditText>(R.id.etLogin).setText(login)
        auth.findViewById<EditText>(R.id.etPassword).setText(password)
        auth.findViewById<View>(R.id.btnLogin).performClick()
        val main = opened(auth)
        // The account is chosen when its tiles show; a footer tap before that does nothing.
        main.await("the account's tiles") { main.text("Документы") }
        return main
    }

    /** Runs the main looper until [get] gives a value (10 s at most); [what] names what is awaited. */
    fun <T : Any> await(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            runCatching(get).getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("still waiting for $what")
    }

    fun <T : Any> Activity.await(what: String, get: () -> T?): T = Launcher.await(what, get)

    private var lastOpened: ActivityScenario<Activity>? = null

    /** The activity of [intent], launched; [recreated] makes it again. */
    fun launched(intent: Intent): Activity = ActivityScenario.launch<Activity>(intent).also { lastOpened = it }.activity()

    /** The activity that [from] started by intent (log-in opens MainActivity so), launched. */
    fun opened(from: Activity): Activity =
        launched(await("the activity that ${from.javaClass.simpleName} started") { from.started() })

    /** The activity that [launched] launched last, made again as a rotation makes it, with the screens it showed. */
    fun recreated(): Activity = lastOpened!!.recreate().activity()

    fun <A : Activity> ActivityScenario<A>.activity(): A {
        var a: A? = null
        onActivity { a = it }
        return a!!
    }

    /** The shown view with [id], in the activity or any dialog window. */
    fun <V : View> Activity.find(id: Int): V? =
        roots(this).firstNotNullOfOrNull { root -> root.findViewById<V>(id)?.takeIf { it.isShown } }

    /** The shown text view whose text is [text], in the activity or any dialog window. */
    fun Activity.text(text: CharSequence): TextView? =
        roots(this).firstNotNullOfOrNull { shown(it).filterIsInstance<TextView>().firstOrNull { v -> v.text.toString() == text } }

    /** Taps the shown view with [text] (or its nearest clickable parent), once it shows. */
    fun Activity.tap(text: CharSequence) {
        var v: View = await("\"$text\"") { text(text) }
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps [text] a second after the last tap: buttons take one tap a second (SafeClickListener). */
    fun Activity.tapAgain(text: CharSequence) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(text)
    }

    /** Every shown text, in the activity and its dialogs. */
    fun Activity.texts(): List<String> =
        roots(this).flatMap { shown(it) }.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** The fragment on top of the activity's navigation host. */
    fun Activity.screen(): Fragment? =
        (this as FragmentActivity).supportFragmentManager.fragments.firstOrNull()
            ?.childFragmentManager?.primaryNavigationFragment

    /** The next activity that the app started (a web link, a bank, another screen). */
    fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity

    /** Saves a PNG of what the activity shows to target/screens/[name].png (for looking at, not asserting). */
    fun Activity.screenshot(name: String) {
        val root = window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + org.robolectric.shadows.ShadowDialog.getShownDialogs()
            .filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed()

    private fun shown(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(shown(view.getChildAt(i)))
    }
}
