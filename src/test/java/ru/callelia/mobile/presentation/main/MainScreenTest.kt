package ru.callelia.mobile.presentation.main

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.callelia.mobile.presentation.Launcher
import ru.callelia.mobile.presentation.Launcher.screenshot
import ru.callelia.mobile.presentation.Launcher.texts

/** The main screen, from the launcher: log-in through the views, then taps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    companion object {
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    @Test
    fun logInShowsTheAccounts() {
        val main = Launcher.logIn()
        main.screenshot("main")
        assertTrue(main.texts().containsAll(listOf("Долг:", "1558.20 ₽", "Документы", "Пункты обслуживания", "Лучшее для вас")))
    }
}
