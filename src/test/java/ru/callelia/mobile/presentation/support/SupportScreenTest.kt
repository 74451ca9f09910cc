/*
 * Runs the support appeal flow against a backend shared by the class. The flow opens the appeal
 * form, hits the missing-message error, attaches a document, sends, and then finds the appeal in
 * the history. The document picker is answered through Robolectric's shadows: the activity's next
 * intent started for a result is taken, and a result carrying a content URI is fed back. Documents
 * supplies that file's name and size, and the shadow content resolver supplies its bytes. The
 * second test checks the sent appeal's file list against how many scan.png entries the form showed
 * before sending.
 */
package ru.callelia.mobile.presentation.support

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import java.io.ByteArrayInputStream
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.callelia.mobile.R
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.domain.entity.Issue
import ru.callelia.mobile.presentation.Launcher
import ru.callelia.mobile.presentation.Launcher.await
import ru.callelia.mobile.presentation.Launcher.find
import ru.callelia.mobile.presentation.Launcher.screenshot
import ru.callelia.mobile.presentation.Launcher.tap
import ru.callelia.mobile.presentation.Launcher.tapAgain
import ru.callelia.mobile.presentation.Launcher.text
import ru.callelia.mobile.presentation.Launcher.texts
import ru.callelia.mobile.presentation.main.pause

/** Support with log-in, from the launcher: an appeal with an attachment sent, then listed in the history. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportScreenTest {
    companion object {
        /**
         * Both tests use this one backend, so the second can see appeals left by the first; it
         * tells its own appeal apart by the number in the confirmation.
         */
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    /** The document picker's side: "scan.png", 300 bytes. */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>("scan.png", 300)) }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    /** Picks [uri] in the document picker that "Прикрепить файл" opens. */
    private fun Activity.attach(uri: Uri) {
        tapAgain("Прикрепить файл")
        // No picker really opens: the shadow records the started intent, and receiveResult hands
        // the activity RESULT_OK with the chosen URI, as if the user had picked it.
        val pick = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Taps "Отправить" a second after the last tap (the app drops a view's taps within a second). */
    private fun Activity.send() {
        // Only Robolectric's main-looper clock moves forward, so the test does not actually sleep
        // for the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        find<View>(R.id.sendButton)!!.performClick()
    }

    @Test
    fun appealWithAttachmentSentAndListed() {
        Robolectric.setupContentProvider(Documents::class.java, "test.documents")
        val main = Launcher.logIn()
        main.await("the account's tiles") { main.text("Пункты обслуживания") }
        main.tap("Обращения")
        // Waits until the account field has been filled in, that is, until the form has loaded the
        // account, before touching the spinner.
        main.await("the account's details") { main.find<EditText>(R.id.etAccount)?.text?.takeIf { it.isNotEmpty() } }
        // Selects the spinner's second entry; the message is still empty, so the send that follows
        // is expected to stop at the message error.
        main.find<Spinner>(R.id.spSpinner)!!.setSelection(1)
        main.send()
        assertEquals("Введите сообщение", main.await("the message error") { main.find<TextInputLayout>(R.id.tilMessage)?.error })

        main.find<TextInputLayout>(R.id.tilMessage)!!.editText!!.setText("Не пришла квитанция")
        val scan = Uri.parse("content://test.documents/scan")
        // The shadow resolver serves these 300 zero bytes for the URI, matching the size Documents
        // reports for it.
        shadowOf(main.contentResolver).registerInputStream(scan, ByteArrayInputStream(ByteArray(300)))
        main.tap("Прикрепить файл")
        val pick = shadowOf(main).nextStartedActivityForResult
        // Confirms that the app asks for the file through the system document picker before the
        // test answers it.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(scan))
        main.await("the attachment") { main.text("scan.png") }
        main.screenshot("support-send")
        main.send()
        // Keeps the whole confirmation text; the next line checks its ending, and the number is
        // cut out of it later.
        val sent = main.await("sent") { main.texts().firstOrNull { it.startsWith("Обращение A-") } }
        assertTrue(sent, sent.endsWith(" отправлено"))
        main.tap("ОК")

        main.tap("Обращения")
        main.tap("История обращений")
        // The history heads appeals with their day as dd.MM.yyyy, so today's date appearing means
        // the new appeal is listed; this holds only if the date does not roll over between sending
        // and reading.
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        main.await("the appeal listed under its day") { main.text(today) }
        // For "Обращение A-105 отправлено", split(" ")[1] gives "A-105", the appeal number looked
        // for in the list.
        val number = sent.split(" ")[1]
        assertTrue(main.texts().toString(), main.texts().any { it.contains(number) })
        // Expands the listed appeal; only after that is its full message text expected on screen.
        main.find<View>(R.id.ivExpand)!!.performClick()
        main.await("the appeal's whole message") { main.text("Не пришла квитанция") }
        main.screenshot("support-history")
    }

    @Test
    fun anAppealCarriesTheFilesThatItsFormShows() {
        Robolectric.setupContentProvider(Documents::class.java, "test.documents")
        val main = Launcher.logIn()
        main.tap("Обращения")
        main.await("the account's details") { main.find<EditText>(R.id.etAccount)?.text?.takeIf { it.isNotEmpty() } }
        main.find<Spinner>(R.id.spSpinner)!!.setSelection(1)
        main.find<TextInputLayout>(R.id.tilMessage)!!.editText!!.setText("Два файла")
        // two files of one name from two folders: the second pick takes the listed one off
        val scan = Uri.parse("content://test.documents/scan")
        val other = Uri.parse("content://test.documents/scan2")
        shadowOf(main.contentResolver).registerInputStream(scan, ByteArrayInputStream(ByteArray(300)))
        // The second file has different bytes (all ones), but through Documents it has the same
        // name and size, so only its content and URI set it apart from the first.
        shadowOf(main.contentResolver).registerInputStream(other, ByteArrayInputStream(ByteArray(300) { 1 }))
        main.attach(scan)
        main.await("the attachment") { main.text("scan.png") }
        main.attach(other)
        pause()
        // The count is whatever the form shows after both picks, so the test fixes no rule for
        // duplicate names; it only requires the sent appeal to carry as many files as were shown.
        val shown = main.texts().count { it == "scan.png" }
        main.send()
        val number = main.await("sent") { main.texts().firstOrNull { it.startsWith("Обращение A-") } }.split(" ")[1]
        main.tap("ОК")

        main.tap("Обращения")
        main.tap("История обращений")
        val issue = main.await("the appeal listed") {
            (main.find<RecyclerView>(R.id.rvIssues)?.adapter as FingerprintAdapter?)?.currentList?.filterIsInstance<Issue>()?.firstOrNull { it.num == number }
        }
        // The backend's support() stores one file entry for each element of the request's files
        // array, so this compares the files the app sent with the files the form showed.
        assertEquals(shown, issue.files.size)
    }
}
