package ru.callelia.mobile.presentation.ereceipt

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.callelia.mobile.R
import ru.callelia.mobile.presentation.Launcher
import ru.callelia.mobile.presentation.Launcher.await
import ru.callelia.mobile.presentation.Launcher.find
import ru.callelia.mobile.presentation.Launcher.screenshot
import ru.callelia.mobile.presentation.Launcher.started
import ru.callelia.mobile.presentation.Launcher.tap
import ru.callelia.mobile.presentation.Launcher.text

/** E-receipt from the launcher: the footer's "Квитанции", the delivery method and the receipt archive. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReceiptScreenTest {
    companion object {
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    /** A second passes, as between a user's taps (the app ignores a tap within a second of the last). */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Taps the footer's "Квитанции" once the account is chosen (its tiles show). */
    private fun Activity.receipts() {
        await("the account's tiles") { text("Документы") }
        tap("Квитанции")
    }

    /** Chooses [method] in the receipt sheet and taps "Получить". */
    private fun Activity.choose(method: String) {
        receipts()
        await("the saved method's mark") { // the screen marks the method the server has once it has loaded it
            find<ImageView>(R.id.emailIcon)?.takeIf { shadowOf(it.drawable).createdFromResId != R.drawable.ic_unselected }
        }
        tap("Получить квитанцию")
        pause()
        tap(method)
        tap("Получить")
    }

    /** Awaits the sheet that tells the method was saved, then closes it (back to the main screen). */
    private fun Activity.saved() {
        await("the saved sheet") {
            find<View>(R.id.serviceBinding)?.takeIf { BottomSheetBehavior.from(it).state == BottomSheetBehavior.STATE_EXPANDED }
        }
        assertNotNull(text("Способ получения квитанции сохранён"))
        screenshot("receipt-saved")
        tap("Закрыть")
        await("the main screen") { text("Документы") }
        pause()
    }

    @Test
    fun deliverySavedByEmailAndInTheApp() {
        val main = Launcher.logIn()
        main.choose("На e-mail")
        val email = main.await("the e-mail dialog") { main.find<EditText>(R.id.emailView) }
        assertEquals("demo@example.org", email.text.toString())
        email.setText("")
        main.tap("ОК")
        pause()
        assertNotNull("an empty address keeps the dialog open", main.find<EditText>(R.id.emailView))
        email.setText("me@example.org")
        main.tap("ОК")
        main.saved()

        main.choose("В приложении")
        main.saved()
    }

    @Test
    fun receiptOfAMonthOpens() {
        val main = Launcher.logIn()
        main.receipts()
        main.tap("Архив квитанций")
        val month = LocalDate.now().minusMonths(1).withDayOfMonth(1)
        main.await("the last month, picked first") { main.text(month.format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))) }
        main.tap("ОК")
        val url = main.await("the receipt") { main.started() }.let { assertEquals(Intent.ACTION_VIEW, it.action); it.dataString!! }
        assertTrue(url, URL(url).readText().contains("Квитанция за " + month.format(DateTimeFormatter.ofPattern("MM.yyyy"))))
    }
}
