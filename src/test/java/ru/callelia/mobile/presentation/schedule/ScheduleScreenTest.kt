/*
 * Logs into the app under Robolectric, opens the branch workload screen, picks a branch, reads its
 * hourly rows and books from there, checking the screen's texts against the branches the backend
 * seeds. The backend is started once for the class and stopped after its last test.
 */
package ru.callelia.mobile.presentation.schedule

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ru.callelia.mobile.presentation.Launcher.texts

/** The branches' workload, from the launcher: the branch list, a branch's workload by hour, its "Записаться". */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScheduleScreenTest {
    companion object {
        /**
         * Created when the companion object loads, so every test in the class shares one backend
         * and whatever state earlier tests leave in it.
         */
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    @Test
    fun branchWorkloadThenBooking() {
        val main = Launcher.logIn()
        main.tap("Загруженность офисов")
        main.await("the branches") { main.text("Офис на Садовой") }
        main.tap("Офис на Лесной")
        // The takeIf keeps the wait going until the list has bound at least one row, so
        // rows.first() below never meets an empty list.
        val hours = main.await("the workload by hour") { main.find<ViewGroup>(R.id.workloadTimeList)?.takeIf { it.childCount > 0 } }
        main.screenshot("schedule")
        val rows = hours.children.map { row -> row.findViewById<TextView>(R.id.text).text.toString() to row.findViewById<View>(R.id.layoutLow).isShown }
        assertEquals("09:00" to true, rows.first())
        main.tap("Записаться")
        main.await("the booking screen") { main.find<View>(R.id.layoutRecordTheme) }
        assertTrue(main.texts().toString(), main.texts().containsAll(listOf("Запись на приём", "Офис на Лесной", "г. Примерск, ул. Лесная, д. 10")))
    }
}
