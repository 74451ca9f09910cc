/*
 * Checks the polls path from the main screen against a local backend. The "Опросы" tile lists the
 * account's poll, and a tap on it starts a VIEW intent. That intent's URL is fetched directly, and
 * the page must have the poll's title as its heading.
 */
package ru.callelia.mobile.presentation.polls

import android.content.Intent
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.callelia.mobile.presentation.Launcher
import ru.callelia.mobile.presentation.Launcher.await
import ru.callelia.mobile.presentation.Launcher.screenshot
import ru.callelia.mobile.presentation.Launcher.started
import ru.callelia.mobile.presentation.Launcher.tap
import ru.callelia.mobile.presentation.Launcher.text

/** Polls from the launcher: the main screen's "Опросы" tile lists the account's poll, a tap opens it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PollsScreenTest {
    /**
     * One backend is started when the class is loaded and stopped after its last test.
     */
    companion object {
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    @Test
    fun theAccountsPollOpens() {
        val main = Launcher.logIn()
        main.tap("Опросы")
        main.await("the poll") { main.text("Оцените работу офиса") }
        main.screenshot("polls")
        main.tap("Оцените работу офиса")
        val opened = main.await("the poll page") { main.started() }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The poll is a web page outside the app, so the URL is read directly rather than through
        // any view.
        assertTrue(URL(opened.dataString).readText().contains("<h1>Оцените работу офиса</h1>"))
    }
}
