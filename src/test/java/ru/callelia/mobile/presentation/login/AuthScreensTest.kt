/*
 * Exercises the log-in activity's jobs against one backend shared by the class: the onboarding on
 * a fresh install, sign-up with an SMS code, password reset, client and server errors, a support
 * appeal without log-in, and the account list. Helpers type into fields once they exist, read and
 * confirm the newest showing alert dialog, and enter codes through the code view's input
 * connection. The SMS code is caught by capturing standard output while an action runs. Each test
 * starts from the launcher, through Launcher's log-in and launch helpers.
 */
package ru.callelia.mobile.presentation.login

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.textfield.TextInputLayout
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.callelia.appconfirmationview.ConfirmationView
import ru.callelia.mobile.R
import ru.callelia.mobile.presentation.AuthRootActivity
import ru.callelia.mobile.presentation.Launcher
import ru.callelia.mobile.presentation.Launcher.activity
import ru.callelia.mobile.presentation.Launcher.await
import ru.callelia.mobile.presentation.Launcher.find
import ru.callelia.mobile.presentation.Launcher.screen
import ru.callelia.mobile.presentation.Launcher.started
import ru.callelia.mobile.presentation.Launcher.tap
import ru.callelia.mobile.presentation.Launcher.tapAgain
import ru.callelia.mobile.presentation.Launcher.text
import ru.callelia.mobile.presentation.bindaccount.BindLsFragment
import ru.callelia.mobile.presentation.main.MainScreenFragment
import ru.callelia.mobile.presentation.main.pause
import ru.callelia.mobile.presentation.signup.LsListFragment

/** The log-in screen's jobs, from the launcher: onboarding, sign-up, password reset, errors, support. */
@RunWith(RobolectricTestRunner::class)
class AuthScreensTest {
    companion object {
        /**
         * Shared by every test; the account-list test swaps in its own backend and hands this one
         * back through useBackend when it ends.
         */
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    /** The launcher activity past its splash screen. */
    private fun launcher(): Activity = ActivityScenario.launch(AuthRootActivity::class.java).activity()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }

    /** The launcher's log-in screen (past the onboarding that a fresh install shows). */
    private fun start(): Activity = Launcher.launch().activity()

    /**
     * Waits for the field to exist before setting its text, so it works right after a screen
     * change.
     */
    private fun Activity.type(id: Int, text: String) = await("field $id") { find<EditText>(id) }.setText(text)

    /** The message of the dialog that shows next; taps its OK. */
    private fun Activity.dialog(): String {
        // Only a dialog that is still showing counts: the latest dialog may already have been
        // confirmed, and it would otherwise be read again.
        val d = await("a dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        val message = d.findViewById<TextView>(android.R.id.message).text.toString()
        // Confirming dismisses it, so the next dialog() call waits for a new dialog.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return message
    }

    /** Taps the code field and types [code] as the soft keyboard does, after erasing what it holds. */
    private fun Activity.typeCode(code: String) =
        await("the code field") { find<ConfirmationView>(R.id.confirmationView) }.also { it.performClick() }
            .onCreateInputConnection(EditorInfo()).run { deleteSurroundingText(5, 0); commitText(code, 1) }

    /** Runs [action] and gives the SMS code that stubs/backend printed for [phone] meanwhile. */
    private fun smsTo(phone: String, action: () -> Unit): String {
        // The real stream is kept so that finally restores it, even when action or await throws.
        val out = System.out
        val printed = ByteArrayOutputStream()
        // Auto-flush puts each printed line in the buffer at once, where the regex below can see
        // it.
        System.setOut(PrintStream(printed, true))
        try {
            action()
            // For phone 79990000001 it matches "SMS to +79990000001: " followed by digits and
            // returns those digits; await retries until that line has been printed.
            return await("the SMS") { Regex("SMS to \\+$phone: (\\d+)").find(printed.toString())?.groupValues?.get(1) }
        } finally {
            System.setOut(out)
        }
    }

    /** Types a wrong code first (the server's error shows), then the [sms] code. */
    private fun Activity.enterCode(sms: String) {
        // Picks a wrong code that can never equal the real one: 00000, or 11111 when the real code
        // is 00000.
        typeCode(if (sms == "00000") "11111" else "00000")
        assertEquals("Неверный код из SMS", dialog())
        // typeCode erases what the field holds first, so the right code replaces the wrong one
        // instead of being added to it.
        typeCode(sms)
    }

    @Test
    fun aFreshInstallShowsTheOnboardingOnce() {
        val fresh = launcher()
        fresh.await("the onboarding") { fresh.find<View>(R.id.closeView) }.performClick()
        // The log-in button alone is not enough: it must show with the onboarding's close view
        // gone.
        fresh.await("the log-in screen") { fresh.find<View>(R.id.btnLogin)?.takeIf { fresh.find<View>(R.id.closeView) == null } }

        // the next start's status check leaves the log-in screen as it is
        val again = launcher()
        // A second launch on the same install must go straight to LoginFragment, without the
        // onboarding.
        val login = again.await("the log-in screen") { again.screen() as? LoginFragment }
        // A value in uiState means the status check has finished; the fragment is then compared to
        // show that it left the screen in place.
        again.await("the status check") { ViewModelProvider(login)[LoginViewModel::class.java].uiState.value }
        assertEquals(login, again.screen())
    }

    @Test
    fun theOnboardingPagesToItsLastPage() {
        val fresh = launcher()
        // Index 4 is the fifth page, set directly instead of swiping.
        fresh.await("the onboarding") { fresh.find<ViewPager2>(R.id.viewPager) }.currentItem = 4
        fresh.await("the last page") { fresh.text("Поддержка") }
    }

    @Test
    fun signUpWithTheSmsCodeBindsTheAccountFoundByPhone() {
        val auth = start()
        auth.tap("Регистрация")
        auth.type(R.id.etPhone, "+7 (999) 000-00-02")
        auth.type(R.id.etEmail, "petrov@example.org")
        // The agreement box must be ticked, or "Далее" does not move on.
        auth.find<CheckBox>(R.id.cbAgreement)!!.performClick()
        auth.tap("Далее")
        auth.type(R.id.edtFirstPassword, "secret1")
        auth.type(R.id.edtSecondPassword, "secret1")
        // The phone is given as bare digits, as the SMS line prints it after the plus.
        val sms = smsTo("79990000002") { auth.tap("Далее") }
        // The send is confirmed by a dialog, which dialog() also dismisses before the code is
        // typed.
        assertEquals("Код подтверждения отправлен на телефон.", auth.dialog())

        auth.enterCode(sms)
        auth.await("the account found by phone") { auth.find<CheckBox>(R.id.checkBox) }.performClick()
        pause() // the list takes the check off the main thread; "Далее" binds what is checked by then
        auth.tap("Далее")
        val main = Launcher.opened(auth)
        main.await("the bound account") { main.text("г. Примерск, ул. Речная, д. 2, кв. 40") }
    }

    /**
     * Sets a new password for +79990000001 through "Забыли пароль?", [code] typing the SMS code,
     * and logs in with "newpass1".
     */
    private fun resetPasswordAndLogIn(first: String, second: String, code: Activity.(String) -> Unit) {
        val auth = start()
        auth.tap("Забыли пароль?")
        auth.type(R.id.etPhone, "+7 (999) 000-00-01")
        // The code is printed while "Получить код" is handled, so the capture wraps that tap.
        val sms = smsTo("79990000001") { auth.tap("Получить код") }
        assertEquals("Код отправлен на номер +79990000001", auth.dialog())
        // code decides how the SMS code is entered: with a wrong try first, or typed straight in.
        auth.code(sms)
        auth.type(R.id.edtFirstPassword, first)
        auth.type(R.id.edtSecondPassword, second)
        auth.tap("Сохранить")
        Launcher.opened(auth)
        // A log-in with "newpass1" after leaving the screen proves that the server stored the new
        // password.
        Launcher.logIn("79990000001", "newpass1")
    }

    @Test
    fun forgotPasswordSetsANewOneThatLogsIn() =
        resetPasswordAndLogIn("newpass1", "newpass1") { enterCode(it) }

    /**
     * The second entry ends in a space, and the log-in with "newpass1" must still work.
     */
    @Test
    fun aNewPasswordTypedWithATrailingSpaceLogsIn() =
        resetPasswordAndLogIn("newpass1", "newpass1 ") { typeCode(it) }

    @Test
    fun logInShowsTheErrors() {
        val auth = start()
        auth.type(R.id.etLogin, "demo")
        auth.type(R.id.etPassword, "wrong1")
        auth.tap("Войти")
        // A wrong password comes back from the server and shows as a dialog.
        assertEquals("Неверный логин или пароль", auth.dialog())
        auth.type(R.id.etPassword, "")
        auth.tapAgain("Войти")
        // Empty fields are shown as errors on their layouts, not as dialogs; the password is
        // emptied first, so its error shows while the login is still filled.
        assertEquals("Пароль не должен быть пустым!", auth.find<TextInputLayout>(R.id.tilPassword)!!.error)
        auth.type(R.id.etLogin, "")
        auth.tapAgain("Войти")
        assertEquals("Логин не должен быть пустым!", auth.find<TextInputLayout>(R.id.tilLogin)!!.error)
    }

    @Test
    fun supportWithoutLogInSendsAnAppeal() {
        val auth = start()
        auth.tap("Написать в поддержку")
        // More than one item means the themes have loaded; position 1 is the first item after
        // position 0.
        auth.await("the themes") { auth.find<Spinner>(R.id.spSpinner)?.takeIf { it.count > 1 } }.setSelection(1)
        auth.type(R.id.etAccount, "100200300")
        auth.type(R.id.etCpName, "Иванов Иван")
        auth.type(R.id.etAddress, "ул. Садовая, 5")
        auth.type(R.id.etPhoneNumber, "+7 (900) 123-45-67")
        auth.type(R.id.etEmail, "ivanov@example.org")
        auth.find<TextInputLayout>(R.id.tilMessage)!!.editText!!.setText("Не пришла квитанция")
        auth.find<View>(R.id.sendButton)!!.performClick()
        val sent = auth.dialog()
        // The message is passed as the failure text, so a failed run shows what the dialog said.
        assertTrue(sent, sent.endsWith("отправлено"))
        auth.await("the log-in screen") { auth.find<View>(R.id.btnLogin) }
    }

    @Test
    fun theAccountListSaysWhyItDidNotLoad() {
        // A second backend serves this test alone; finally puts the class's server back.
        val lost = Launcher.startBackend()
        try {
            val main = Launcher.logIn()
            main.find<View>(R.id.addAccountView)!!.performClick()
            // The check box only counts while the list is the current screen.
            main.await("the account list") { main.find<CheckBox>(R.id.checkBox)?.takeIf { main.screen() is LsListFragment } }
            main.tap("Далее")
            main.await("the number screen") { main.screen() as? BindLsFragment }
            // Stopped while the number screen is open, so the list's reload on the way back fails.
            lost.stop(0)
            // back on the list, it loads again
            (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            // The list shows the server-trouble text instead of accounts.
            main.await("the error") { main.text("На сервере возникли неполадки, но скоро мы все исправим. Пожалуйста, попробуйте позднее") }
        } finally {
            Launcher.useBackend(server)
        }
    }

    @Test
    fun backLeavesTheAccountListOpenedFromTheMainScreen() {
        val main = Launcher.logIn()
        main.find<View>(R.id.addAccountView)!!.performClick()
        main.await("the account list") { main.find<CheckBox>(R.id.checkBox)?.takeIf { main.screen() is LsListFragment } }
        (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Back from the list opened on the main screen returns to MainScreenFragment.
        main.await("back on the main screen") { main.screen() as? MainScreenFragment }
    }
}
