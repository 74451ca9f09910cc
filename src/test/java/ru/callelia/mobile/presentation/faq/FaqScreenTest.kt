/*
 * Drives the FAQ from start to finish with native graphics, against one backend started for the
 * whole class. It logs in, taps from the tile to a category, then to a question, and waits for
 * that question's answer. It then takes a screenshot and goes back, expecting the main screen
 * again.
 */
package ru.callelia.mobile.presentation.faq

import android.view.View
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.callelia.mobile.R
import ru.callelia.mobile.presentation.Launcher
import ru.callelia.mobile.presentation.Launcher.await
import ru.callelia.mobile.presentation.Launcher.find
import ru.callelia.mobile.presentation.Launcher.screenshot
import ru.callelia.mobile.presentation.Launcher.tap
import ru.callelia.mobile.presentation.Launcher.text
import ru.callelia.mobile.presentation.profile.back

/** The FAQ, from the launcher: log-in through the views, the FAQ tile on the main screen, then taps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaqScreenTest {
    companion object {
        /**
         * Built when the companion object is first used, so every test in the class shares it;
         * stop() closes it once, after the last test.
         */
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    @Test
    fun tileOpensCategoriesQuestionsAndAnswers() {
        val main = Launcher.logIn()
        main.tap("Вопросы и ответы")
        main.tap("Оплата")
        main.tap("Как оплатить без комиссии?")
        // The answer appears only after the question is tapped, so it is awaited rather than read
        // at once.
        main.await("the answer") { main.text("Через приложение, по СБП.") }
        main.screenshot("faq")
        main.back()
        // The profile icon being found again stands for the main screen being back on top.
        main.await("the main screen") { main.find<View>(R.id.ivProfile) }
    }
}
