package ru.callelia.appatomopenpart

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.callelia.appatomopenpart.api.RetrofitBuilder
import ru.callelia.appatomopenpart.ui.activity.MainOrmpActivity
import ru.callelia.appatomopenpart.ui.fragment.ContentDetailsFragment
import ru.callelia.appatomopenpart.ui.fragment.StoriesFragment
import ru.callelia.appatomopenpart.utils.sharedPreference.SharedPreferenceKeys

/** The stories/content section from its start screen, against a content server on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TheBestForYouTest {

    /** One server for the JVM: the section's client reads its base URL once. */
    object ContentServer {
        val requests: MutableList<String> = Collections.synchronizedList(ArrayList())
        private fun json(path: String, body: String) = server.createContext(path) { exchange ->
            requests.add(exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString())
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            System.setProperty(RetrofitBuilder.CONTENT_URL_PROPERTY, "http://127.0.0.1:${address.port}/")
            start()
        }
        init {
            json("/api/openapp/getmainstories", """{"result":true,"items":[{"id":"7","title":"Новая история","path":"/s/7.jpg"}]}""")
            json("/api/openapp/getlistcontent/", """{"result":true,"items":[{"id":"21","title":"Закон Парето","sub_title":"О принципе"}]}""")
            json("/api/openapp/getcontentinfo/", """{"result":true,"content_id":"21","items":[{"id":"21","content_type":"2","title":"Закон Парето","sub_title":"О принципе","like":"0"}]}""")
            server.createContext("/s/") { exchange ->
                requests.add(exchange.requestMethod + " " + exchange.requestURI.path)
                exchange.responseHeaders.add("Content-Type", "image/jpeg")
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
        }
    }

    private lateinit var activity: MainOrmpActivity

    @Before
    fun openSection() {
        ContentServer.requests.clear()
        assertEquals("http://127.0.0.1:${ContentServer.server.address.port}/", RetrofitBuilder.BASE_URL)
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferenceKeys.PREFERENCES_NAME, 0).edit()
            .putString(SharedPreferenceKeys.USER_UUID_KEY, "user-1").commit()
        activity = Robolectric.buildActivity(MainOrmpActivity::class.java).setup().get()
    }

    @Test
    fun startScreenShowsCategoriesAndStoriesAndATapOpensTheStory() {
        val topList = activity.findViewById<RecyclerView>(R.id.topList)
        val bottomList = activity.findViewById<RecyclerView>(R.id.bottomList)
        waitFor { (bottomList.adapter?.itemCount ?: 0) > 0 }

        assertEquals(3, topList.adapter!!.itemCount)
        assertTrue(ContentServer.requests.any { it.startsWith("/api/openapp/getmainstories") && it.contains("\"tel_id\":\"user-1\"") })
        val story = bottomList.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(story).contains("Новая история"))

        // The viewer asks the server what the story's media is
        story.performClick()
        waitFor { ContentServer.requests.contains("HEAD /s/7.jpg") }
        assertTrue(activity.supportFragmentManager.fragments.last() is StoriesFragment)
    }

    @Test
    fun aCategoryListsItsContentAndACardOpensItsDetails() {
        val topList = activity.findViewById<RecyclerView>(R.id.topList)
        waitFor { topList.findViewHolderForAdapterPosition(0) != null }
        topList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        waitFor { activity.findViewById<RecyclerView>(R.id.content_list)?.findViewHolderForAdapterPosition(0) != null }
        assertTrue(ContentServer.requests.any { it.startsWith("/api/openapp/getlistcontent/") && it.contains("\"content_type\":\"2\"") })
        val card = activity.findViewById<RecyclerView>(R.id.content_list).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(card).contains("Закон Парето"))

        card.performClick()
        waitFor { activity.supportFragmentManager.fragments.last().let { it is ContentDetailsFragment && it.view?.let { v -> "О принципе" in texts(v) } == true } }
        assertTrue(ContentServer.requests.any { it.startsWith("/api/openapp/getcontentinfo/") && it.contains("\"content_id\":\"21\"") })
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("timed out", condition())
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
