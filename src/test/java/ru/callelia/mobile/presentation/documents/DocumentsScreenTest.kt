/*
 * Opens documents from the launcher as a user does. Each test logs in, taps the "Документы" tile
 * and a document, answers its dialogs, then reads the page the app hands on through an ACTION_VIEW
 * intent. One stub backend serves the whole class, started in the companion and stopped after all
 * tests. The page comes from that backend, so the checks look for its HTML heading and the account
 * number.
 */
package ru.callelia.mobile.presentation.documents

import android.app.Activity
import android.content.Intent
import android.widget.DatePicker
import android.widget.NumberPicker
import java.net.URL
import java.time.LocalDate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.callelia.mobile.R
import ru.callelia.mobile.presentation.Launcher
import ru.callelia.mobile.presentation.Launcher.await
import ru.callelia.mobile.presentation.Launcher.screenshot
import ru.callelia.mobile.presentation.Launcher.started
import ru.callelia.mobile.presentation.Launcher.tap

/** Documents from the launcher: the main screen's "Документы" tile, then each document the backend makes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DocumentsScreenTest {
    companion object {
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    /** Taps [document] on the documents screen, runs [choose] on what it asks, and reads the page the app opens. */
    private fun open(document: String, choose: Activity.() -> Unit = {}): String {
        val main = Launcher.logIn()
        main.tap("Документы")
        main.tap(document)
        main.choose()
        // The app starts another activity for the page rather than showing it itself. await polls
        // the activity's next started intent while idling the looper.
        val opened = main.await("the document") { main.started() }
        main.screenshot("documents")
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // dataString is the document's URL on the stub backend, and it is fetched directly to
        // check the content.
        return URL(opened.dataString).readText()
    }

    /** Picks [date] in the date dialog that is showing. */
    private fun pick(date: LocalDate) {
        val picker = Launcher.await("a date dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<DatePicker>(R.id.datePicker) }
        // DatePicker counts months from 0 while LocalDate counts from 1, so March (3) is passed as
        // 2.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
    }

    @Test
    fun consumerCard() {
        // The consumer card asks for two dates in turn, a start two months back and then
        // yesterday. Each pick waits for whichever date dialog is showing.
        val page = open("Карточка потребителя") {
            pick(LocalDate.now().minusMonths(2))
            pick(LocalDate.now().minusDays(1))
        }
        assertTrue(page, page.contains("<h1>Карточка потребителя</h1>"))
    }

    @Test
    fun accountReport() {
        val page = open("Отчёт по лицевому счёту")
        assertTrue(page, page.contains("<h1>Выписка по лицевому счёту</h1>") && page.contains("100200300"))
    }

    @Test
    fun receiptArchive() {
        // The receipt archive asks for one choice, made with the "Выбрать" button.
        val page = open("Архив квитанций") { tap("Выбрать") }
        assertTrue(page, page.contains("<h1>Квитанция за ") && page.contains("100200300"))
    }
}
