/*
 * Books a branch visit through the record screens against a local backend, then finds it in the
 * list, moves it to another date and time, and cancels it. pick drives the date and time dialogs:
 * it sets the first NumberPicker in the showing dialog, confirms, and returns the label it chose,
 * so later checks compare with what was really picked. Dates show in two forms, dd.MM.yyyy in the
 * booking and a day, Russian month name and year in the list, and listed turns the first into the
 * second.
 */
package ru.callelia.mobile.presentation.record

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.callelia.mobile.R
import ru.callelia.mobile.presentation.Launcher
import ru.callelia.mobile.presentation.Launcher.await
import ru.callelia.mobile.presentation.Launcher.find
import ru.callelia.mobile.presentation.Launcher.screen
import ru.callelia.mobile.presentation.Launcher.screenshot
import ru.callelia.mobile.presentation.Launcher.tap
import ru.callelia.mobile.presentation.Launcher.text
import ru.callelia.mobile.presentation.Launcher.texts

/** A branch visit, from the launcher: booked, listed, moved and cancelled. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordScreenTest {
    companion object {
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    /** Picks the [index]th value of the picker dialog that shows and confirms it; gives the value. */
    private fun pick(index: Int): String {
        // The latest dialog may be an earlier picker that is already closed, so only a showing one
        // is taken.
        val dialog = Launcher.await("a picker") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as AlertDialog? }
        val picker = firstPicker(dialog.window!!.decorView)!!
        // The value is set directly, without scrolling. Idling the main looper after the click
        // lets the screen take the choice before the label is returned.
        picker.value = index
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return picker.displayedValues[index]
    }

    /**
     * Searches depth first in child order and gives the first NumberPicker it finds, or null if
     * there is none.
     */
    private fun firstPicker(v: View): NumberPicker? =
        v as? NumberPicker ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { firstPicker(it) }

    /** Taps [text] a second after the last tap (the app drops a view's taps within a second). */
    private fun Activity.tapLater(text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(text)
    }

    /** How many themes of the sheet show a tick. */
    private fun Activity.ticked(): Int = find<ViewGroup>(R.id.themesList)!!.children.count { it.findViewById<View>(R.id.ivSelected).isShown }

    /** A date dd.MM.yyyy as the visits list shows it. */
    private fun listed(date: String) =
        LocalDate.parse(date, DateTimeFormatter.ofPattern("dd.MM.yyyy")).format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale("ru")))

    /**
     * The theme sheet ticks a theme on the first tap and unticks it on a tap a second later. With
     * no theme ticked, both buttons are disabled.
     */
    @Test
    fun bookListMoveAndCancel() {
        val main = Launcher.logIn()
        main.tap("Запись на приём")
        main.tap("Офис на Садовой")
        val next = main.await("the booking screen") { main.find<View>(R.id.next) }
        // The view model comes from the current screen's store. Its currentRecords becoming
        // non-empty marks the themes as loaded.
        val vm = ViewModelProvider(main.screen()!!)[RecordFlowViewModel::class.java]
        main.await("the themes loaded") { vm.currentRecords.takeIf { it.isNotEmpty() } }
        main.tap("Выберите тему")
        main.tap("Замена счётчика")
        main.await("the theme ticked") { main.ticked().takeIf { it == 1 } }
        main.tapLater("Замена счётчика")
        main.await("no theme ticked") { main.ticked().takeIf { it == 0 } }
        assertFalse(main.find<View>(R.id.btnSelectTheme)!!.isEnabled || next.isEnabled)
        main.tapLater("Замена счётчика")
        main.await("the theme ticked") { main.ticked().takeIf { it == 1 } }
        main.tap("Выбрать")
        main.tap("Выберите дату")
        // Takes the second date and the third time that the pickers offer.
        val date = pick(1)
        main.tap("Выберите время")
        val time = pick(2)
        main.screenshot("record-chosen")
        main.await("Записаться on") { next.takeIf { it.isEnabled } }
        main.tap("Записаться")
        val booked = main.await("booked") { main.texts().firstOrNull { it.startsWith("Вы записаны") } }
        // The confirmation must name the theme and exactly the date and time that pick returned.
        assertEquals("Вы записаны для получение услуги: Замена счётчика на $date в $time", booked)
        main.tap("ОК")
        main.tap("Офис на Садовой")
        main.await("the visit listed") { main.text(listed(date)) }
        main.screenshot("record-listed")

        main.find<View>(R.id.editView)!!.performClick()
        // Tapping the shown date and time opens their pickers again, and the new choices are the
        // third date and the first time.
        main.tap(date)
        val newDate = pick(2)
        main.tap(time)
        val newTime = pick(0)
        main.await("the new date and time shown") { main.text(newDate)?.let { main.text(newTime) } }
        main.tap("Изменить запись")
        main.await("the visit moved") { main.text(listed(newDate)) }
        main.screenshot("record-moved")

        main.find<View>(R.id.editView)!!.performClick()
        main.await("the moved visit") { main.text(newDate)?.let { main.text(newTime) } }
        main.tap("Отменить запись")
        main.tap("ОК")
        // Once the visit is cancelled, the "Ваши записи" section no longer shows and the booking
        // button is back.
        main.await("the visit gone") { main.find<View>(R.id.next)?.takeIf { main.text("Ваши записи") == null } }
        main.screenshot("record-cancelled")
    }
}
