package ru.callelia.mobile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.callelia.appatomopenpart.api.RetrofitBuilder
import ru.callelia.backend.Backend
import ru.callelia.mobile.data.remote.API_URL_PROPERTY

/**
 * The start command (README, "Start"): stubs/backend on a loopback port, the app under Robolectric,
 * its launcher activity; prints the texts of the first screen and saves a PNG of it
 * (-Dstart.png=path, default target/start-screen.png). Not a test: surefire runs it only by name.
 * It needs App and the screens off build-excludes.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = Backend.start(0)
        System.setProperty(API_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/app/")
        System.setProperty(RetrofitBuilder.CONTENT_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName("ru.callelia.mobile.presentation.AuthRootActivity") as Class<Activity>
        val scenario = ActivityScenario.launch(launcher)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        scenario.onActivity { activity ->
            val root = activity.window.decorView
            printTexts(root)
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File(System.getProperty("start.png", "target/start-screen.png"))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("PNG: ${png.absolutePath}")
        }
        server.stop(0)
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView) (view.text.ifEmpty { view.hint ?: "" }).let { if (it.isNotBlank()) println(it) }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
