/*
 * Tests the profile screen against a local backend, reaching it through profile, which logs in and
 * opens the profile icon. Edits follow the same path each time: a field's edit icon opens a
 * dialog, submit fills that latest dialog and taps its positive button, and the result is read
 * back from the profile fields, an error or a toast. The demo password is kept in the companion
 * because one test changes it on the server and the tests after it must log in with the new one.
 * Deleting the user has its own class and backend, so the other tests still find the user.
 */
package ru.callelia.mobile.presentation.profile

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.textfield.TextInputLayout
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import ru.callelia.mobile.R
import ru.callelia.mobile.presentation.AuthRootActivity
import ru.callelia.mobile.presentation.Launcher
import ru.callelia.mobile.presentation.Launcher.await
import ru.callelia.mobile.presentation.Launcher.find
import ru.callelia.mobile.presentation.Launcher.screenshot
import ru.callelia.mobile.presentation.Launcher.started
import ru.callelia.mobile.presentation.Launcher.text
import ru.callelia.mobile.presentation.main.bindMoreAccounts
import ru.callelia.mobile.presentation.main.mainOnServer
import ru.callelia.mobile.presentation.main.titled
import ru.callelia.mobile.workers.ScreenSaverWorker

/** The profile, from the launcher: log-in through the views, the profile icon on the main screen, then taps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileScreenTest {
    /**
     * The backend and the password live in the companion because JUnit makes a new instance for
     * each test, while both must last across tests.
     */
    companion object {
        private val server = Launcher.startBackend()
        /** The demo user's password (one test changes it). */
        private var password = "demo123"

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    @Test
    fun showsTheUserAndChangesThePhoneWithTheSmsCode() {
        val main = profile(password)
        main.screenshot("profile")
        assertEquals("+7 (999) 000-00-01", main.find<EditText>(R.id.etPhone)!!.text.toString())

        // An empty phone number is refused inside the dialog, with an error on its input layout.
        main.edit(R.id.tilPhone)
        main.submit(R.id.et_phone to "")
        assertEquals("Неверный номер телефона", main.error(R.id.tl_phone))
        // The SMS code is read from what is printed to System.out while the dialog opens. The
        // finally block puts stdout back even if the wait fails.
        val sms = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(sms, true))
        try {
            main.submit(R.id.et_phone to "9990000077")
            main.await("the SMS code dialog") { main.find<EditText>(R.id.et_sms_code) }
        } finally {
            System.setOut(out)
        }
        // The printed number has the +7 prefix before the ten typed digits, and the captured group
        // is the code.
        val code = Regex("SMS to \\+79990000077: (\\d+)").find(sms.toString())!!.groupValues[1]
        main.submit(R.id.et_sms_code to code)
        // The new number shows formatted, +7 (999) 000-00-77 for the typed 9990000077.
        main.await("the new phone") { main.find<EditText>(R.id.etPhone)?.text?.toString()?.takeIf { it == "+7 (999) 000-00-77" } }
    }

    @Test
    fun changesTheEmail() {
        val main = profile(password)
        assertEquals("demo@example.org", main.find<EditText>(R.id.etEmail)!!.text.toString())
        main.edit(R.id.tilEmail)
        // An address without the e-mail form is refused with an error on the input layout.
        main.submit(R.id.et_value to "not-an-address")
        assertEquals("Введите e-mail", main.error(R.id.tl_value))
        main.submit(R.id.et_value to "new@example.org")
        main.await("the new e-mail") { main.find<EditText>(R.id.etEmail)?.text?.toString()?.takeIf { it == "new@example.org" } }
    }

    /**
     * A wrong current password gives an error. The right one changes the password, and the new
     * password must then log in.
     */
    @Test
    fun changesThePasswordAndTheNewOneLogsIn() {
        val main = profile(password)
        main.edit(R.id.tilPassword)
        main.submit(R.id.et_password to "wrong1", R.id.et_new_password_primary to "newpass1", R.id.et_new_password_secondary to "newpass1")
        main.await("the error") { main.text("Неверный текущий пароль") }
        main.edit(R.id.tilPassword)
        main.submit(R.id.et_password to password, R.id.et_new_password_primary to "newpass1", R.id.et_new_password_secondary to "newpass1")
        main.await("the toast") { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Пароль изменён" } }
        // Set before the log-in, so that even if the log-in fails, later tests use the password
        // that the server now holds.
        password = "newpass1"
        Launcher.logIn(password = password)
    }

    @Test
    fun switchesPersistAndTheScreenSaverFetchesTheWeather() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The test WorkManager runs work on the calling thread. It takes the app's own worker
        // factory, so the app's workers are built as the app builds them; the cast fails if the
        // app is not a Configuration.Provider.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor())
            .setWorkerFactory((app as Configuration.Provider).workManagerConfiguration.workerFactory).build())
        val main = profile(password)
        main.find<CompoundButton>(R.id.pushSwitch)!!.performClick()
        main.find<CompoundButton>(R.id.screensaverSwitch)!!.performClick()
        // Real time, not looper time, passes for ScreenSaverWorker.DELAY before the wait.
        Thread.sleep(ScreenSaverWorker.DELAY)
        // The weather fetch is seen only through a log entry under the tag "getWeather".
        main.await("the weather") { ShadowLog.getLogsForTag("getWeather").firstOrNull() }

        // Leaving the profile and opening it again shows that both switches stayed on.
        main.back()
        main.await("the main screen") { main.find<View>(R.id.ivProfile) }.performClick()
        main.await("the switches on") { main.find<CompoundButton>(R.id.pushSwitch)?.takeIf { it.isChecked } }
        val screensaver = main.find<CompoundButton>(R.id.screensaverSwitch)!!
        assertEquals(true, screensaver.isChecked)
        screensaver.performClick()
        // The work is unique under the worker's class name. single fails unless there is exactly
        // one entry, and switching the screensaver off must have cancelled it.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(ScreenSaverWorker::class.java.name).get().single()
        assertEquals(WorkInfo.State.CANCELLED, work.state)
        // Drops the test WorkManager so that later tests do not find it.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Makes the second account the main one, logs out to the log-in screen, then logs in again and
     * lands on that account.
     */
    @Test
    fun logOutReturnsToLogIn() {
        bindMoreAccounts(password = password)
        val main = Launcher.logIn(password = password)
        // On the second account, which the server then keeps as the main one (and lists first).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        main.find<ViewPager2>(R.id.pages)!!.currentItem = 1
        // "100200301" is the second account. The wait holds until the server has made it the main
        // account.
        main.await("the second account main") { Unit.takeIf { mainOnServer(password) == "100200301" } }
        main.find<View>(R.id.ivProfile)!!.performClick()
        main.await("the profile") { main.find<View>(R.id.action_logout) }.performClick()
        val auth = main.await("the launcher activity") { main.started() }
        // Log-out starts AuthRootActivity. Launched, that activity shows the log-in button.
        assertEquals(AuthRootActivity::class.java.name, auth.component?.className)
        ActivityScenario.launch<Activity>(auth).onActivity { assertEquals(true, it.find<View>(R.id.btnLogin)?.isShown) }

        // Logged in again, the user is on the server's main account, so no change is sent.
        val again = Launcher.logIn(password = password)
        // "Дом" is the second account's title, so the main screen opens on the account that was
        // made main before the log-out.
        again.titled("Дом")
        again.screenshot("main-after-relogin")
    }
}

/** The user deletes himself from the profile: a class (and backend) of its own, as the user is gone after. */
@RunWith(RobolectricTestRunner::class)
class ProfileDeleteTest {
    /**
     * This class has a fresh backend, so the user it deletes is missing only here.
     */
    companion object {
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    @Test
    fun deletesTheUser() {
        // The fixed password is correct here because this backend never ran the password change.
        val main = profile("demo123")
        main.find<View>(R.id.btnDeleteAccount)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the deletion starts AuthRootActivity.
        val intent = main.await("the launcher activity") { main.started() }
        assertEquals(AuthRootActivity::class.java.name, intent.component?.className)
        var auth: Activity? = null
        ActivityScenario.launch<Activity>(intent).onActivity { auth = it }
        // Lets the log-in screen settle before its fields are filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        auth!!.findViewById<EditText>(R.id.etLogin).setText("demo")
        auth!!.findViewById<EditText>(R.id.etPassword).setText("demo123")
        auth!!.findViewById<View>(R.id.btnLogin).performClick()
        // The old log-in and password are refused, because the user no longer exists on the
        // backend.
        auth!!.await("the log-in error") { auth!!.text("Неверный логин или пароль") }
    }
}

/**
 * A non-blank phone field is the sign that the profile data has loaded.
 */
private fun profile(password: String): Activity {
    val main = Launcher.logIn(password = password)
    main.find<View>(R.id.ivProfile)!!.performClick()
    main.await("the phone") { main.find<EditText>(R.id.etPhone)?.text?.takeIf { it.isNotBlank() } }
    return main
}

/** Taps the field's end icon (the edit icon), which shows. */
private fun Activity.edit(field: Int) = findViewById<TextInputLayout>(field).findViewById<ImageView>(R.id.text_input_end_icon)
    .also { assertEquals(true, it.isShown); assertEquals(R.drawable.ic_edit, shadowOf(it.drawable).createdFromResId) }.performClick()

/** Taps the toolbar's navigation icon, which shows. */
internal fun Activity.back() = find<Toolbar>(R.id.toolbar)!!.let { bar -> (0 until bar.childCount).map(bar::getChildAt) }
    .single { it is ImageButton && it.isShown }.performClick()

/** Types [values] into the latest dialog's fields and taps its positive button. */
private fun Activity.submit(vararg values: Pair<Int, String>) {
    // Each field is awaited first, because the dialog may not have laid it out yet. The pairs are
    // filled in the order given.
    for ((id, value) in values) await("field $id") { find<EditText>(id) }.setText(value)
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
}

/**
 * An empty error text counts the same as no error, so the wait holds until a message shows.
 */
private fun Activity.error(til: Int) = await("the error") { find<TextInputLayout>(til)?.error?.toString()?.takeIf { it.isNotEmpty() } }
