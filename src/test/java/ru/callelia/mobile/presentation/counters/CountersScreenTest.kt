package ru.callelia.mobile.presentation.counters

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.callelia.mobile.R
import ru.callelia.mobile.presentation.Launcher
import ru.callelia.mobile.presentation.Launcher.await
import ru.callelia.mobile.presentation.Launcher.find
import ru.callelia.mobile.presentation.Launcher.screenshot
import ru.callelia.mobile.presentation.Launcher.tap
import ru.callelia.mobile.presentation.Launcher.text
import ru.callelia.mobile.presentation.Launcher.texts

/** Meter readings from the launcher: the footer's "Показания", then the readings and history tabs. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
class CountersScreenTest {
    companion object {
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    /** A second passes, as between a user's taps (the app ignores a tap within a second of the last). */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The reading row whose last value starts with [last], once the list shows it. */
    private fun Activity.row(last: String): View = await("the row of $last") {
        find<RecyclerView>(R.id.rvCounterValues)?.children
            ?.firstOrNull { it.findViewById<TextView>(R.id.lastRateValue).text.startsWith("$last (от ") }
    }

    /** Logs in and taps the footer's "Показания" once the account is chosen (its tiles show). */
    private fun readings(): Activity = Launcher.logIn().apply {
        await("the account's tiles") { text("Документы") }
        tap("Показания")
    }

    private fun Activity.enter(last: String, value: String) {
        row(last).findViewById<EditText>(R.id.newValueInput).setText(value)
        pause()
        tap("Передать показания")
    }

    @Test
    fun sendRefuseLowerAndDeleteAReading() {
        val main = readings()
        // one hint a field: the field's own, with its tariff ("Новое значение T1"), none from its layout
        assertEquals(null, main.row("321").findViewById<TextInputLayout>(R.id.newValueLayout).hint)
        main.screenshot("counters")
        main.enter("321", "330")
        main.row("330")
        assertEquals("Показания успешно переданы", ShadowToast.getTextOfLatestToast())
        main.screenshot("counters-sent")

        main.enter("330", "1")
        main.await("the server's refusal") { main.texts().firstOrNull { it == "Показание меньше предыдущего (330)" } }
        main.tap("Хорошо")

        main.row("330").findViewById<View>(R.id.btnRemoveRates).performClick()
        main.tap("Отменить") // the dialog's "discard the readings"
        main.row("321")
        assertEquals("Показание удалено", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aClearedFieldSendsNothing() {
        val main = readings()
        val t1 = main.row("12345").findViewById<EditText>(R.id.newValueInput)
        t1.setText("5")
        t1.setText("")
        main.enter("321", "330")
        main.row("330")
        assertEquals("Показания успешно переданы", ShadowToast.getTextOfLatestToast())

        main.row("330").findViewById<View>(R.id.btnRemoveRates).performClick()
        main.tap("Отменить")
        main.row("321")
    }

    @Test
    fun historyOfAMeter() {
        val main = readings()
        pause()
        main.tap("История")
        main.await("the history") { main.find<RecyclerView>(R.id.rvCounterRates)?.takeIf { it.childCount > 0 } }
        main.screenshot("counters-history")
        val texts = main.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Счётчик № ЦЭ-2727 №0123456", "Электроэнергия", "T1", "12345", "T2", "5432")))
        assertTrue(texts.toString(), "T3" !in texts && "кВт·ч" !in texts) // the rate carries no unit
    }
}
