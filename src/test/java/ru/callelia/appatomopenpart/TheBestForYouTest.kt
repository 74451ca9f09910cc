package ru.callelia.appatomopenpart

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.callelia.appatomopenpart.api.RetrofitBuilder
import ru.callelia.appatomopenpart.ui.activity.MainOrmpActivity
import ru.callelia.appatomopenpart.utils.sharedPreference.SharedPreferenceKeys

/** The section's start screen: categories, and the user's stories loaded from the content server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TheBestForYouTest {

    private lateinit var server: HttpServer
    private val requests = ArrayList<String>()

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/api/openapp/getmainstories") { exchange ->
            requests.add(exchange.requestBody.readBytes().decodeToString())
            val body = """{"result":true,"items":[{"id":"7","title":"Новая история","path":"/s/7.jpg"}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(RetrofitBuilder.CONTENT_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun startScreenShowsCategoriesAndTheUsersStories() {
        // The client is built once per JVM: this test must be the one that builds it
        assertEquals("http://127.0.0.1:${server.address.port}/", RetrofitBuilder.BASE_URL)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        app.getSharedPreferences(SharedPreferenceKeys.PREFERENCES_NAME, 0).edit()
            .putString(SharedPreferenceKeys.USER_UUID_KEY, "user-1").commit()

        val activity = Robolectric.buildActivity(MainOrmpActivity::class.java).setup().get()
        val topList = activity.findViewById<RecyclerView>(R.id.topList)
        val bottomList = activity.findViewById<RecyclerView>(R.id.bottomList)
        val deadline = System.currentTimeMillis() + 5000
        while ((bottomList.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, topList.adapter!!.itemCount)
        assertEquals(1, bottomList.adapter!!.itemCount)
        assertTrue(requests.single().contains("\"tel_id\":\"user-1\""))
        val story = bottomList.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(allTexts(story).contains("Новая история"))
    }

    private fun allTexts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
