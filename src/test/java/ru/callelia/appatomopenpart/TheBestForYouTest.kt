/*
 * Robolectric UI tests of the content part reached from the launcher. They run against a local
 * backend that the companion starts once for the class and stops after the last test. Each test
 * begins with open(), which logs in and taps the tile only on its first call, keeps the started
 * Intent in tile, and relaunches that Intent on later calls. A test can therefore finish the
 * activity and reopen it to check that a like or an answer outlasts it. The view helpers walk only
 * shown views from the decor view, and they can narrow a match to the RecyclerView cell whose
 * texts include a given string.
 */
package ru.callelia.appatomopenpart

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.button.MaterialButton
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.callelia.appatomopenpart.api.RetrofitBuilder
import ru.callelia.mobile.presentation.Launcher
import ru.callelia.mobile.presentation.Launcher.await
import ru.callelia.mobile.presentation.Launcher.screenshot
import ru.callelia.mobile.presentation.Launcher.tap
import ru.callelia.mobile.presentation.Launcher.text
import ru.callelia.mobile.presentation.Launcher.texts

/** The content part ("Лучшее для вас"), from the launcher: log-in, the main screen's tile, then taps. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TheBestForYouTest {
    companion object {
        // Set before the part's client first loads in this sandbox: it reads its base URL once
        private val server = Launcher.startBackend()

        /**
         * Runs once, after every test of the class is done, because the server is shared by all of
         * them.
         */
        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    /**
     * Cached per test instance. JUnit creates a new instance for each test, so the first open() of
     * every test logs in again.
     */
    private var tile: Intent? = null

    /** Logs in and taps the tile straight away (once a test), then opens the activity that the tile starts; again to reopen. */
    private fun open(): Activity {
        val next = tile ?: Launcher.logIn().let { main ->
            main.tap("Лучшее для вас")
            // nextStartedActivity stays null until the tap has started an activity. The Intent it
            // then returns is what launched() opens now and what every later open() reopens.
            main.await("the part started") { shadowOf(main).nextStartedActivity }
        }.also { tile = it }
        val part = Launcher.launched(next)
        // Checks that the part's client reads this class's loopback server, whose port is only
        // known once startBackend has bound it.
        assertEquals("http://127.0.0.1:${server.address.port}/", RetrofitBuilder.BASE_URL)
        // The "Оплата по СБП" story title showing marks the part as loaded, and every test relies
        // on open() returning only after that.
        part.await("stories") { part.text("Оплата по СБП") }
        return part
    }

    private fun Activity.views(): List<View> {
        // Depth-first, parent before children. A view that is not shown is skipped together with
        // its whole subtree, so views on hidden screens never match.
        fun walk(v: View): List<View> = if (!v.isShown) emptyList() else
            listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } } ?: emptyList())
        return walk(window.decorView)
    }

    /** Taps the shown view described as [desc]; within the list cell showing [cell] if given. */
    private fun Activity.tapDesc(desc: String, cell: String? = null) {
        // With a cell given, a matching description is not enough: the view's enclosing list cell
        // must also hold a TextView with exactly that text. This tells apart identical buttons in
        // different cards.
        val v = await(desc) { views().firstOrNull { it.contentDescription == desc && (cell == null || cellOf(it)?.let { c -> cell in texts(c) } == true) } }
        v.performClick()
        await("idle") { true }
    }

    /** Taps "Нравится"; its request goes in the background, so it is given time to reach the server before the part closes. */
    private fun Activity.like(cell: String? = null) {
        tapDesc("Нравится", cell)
        Thread.sleep(500)
    }

    /**
     * Climbs from the view itself through its parents to the one whose parent is a RecyclerView. A
     * view outside any list, such as a button on a details screen, gives null, so the cell filter
     * rejects it.
     */
    private fun cellOf(v: View): View? = generateSequence(v) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }

    /**
     * Collects TextView texts depth-first. Unlike views(), it includes hidden ones, so a cell can
     * match by a title that is not shown.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /** Opens the card titled [card] in [category]; its details show [text]. */
    private fun Activity.details(category: String, card: String, text: String) {
        tap(category)
        tap(card)
        await("details") { text(text) }
    }

    /** The like icon's drawable resource, within the cell showing [cell] if given. */
    private fun Activity.likeIcon(cell: String? = null): Int {
        val v = await("like") { views().firstOrNull { it.contentDescription == "Нравится" && (cell == null || cellOf(it)?.let { c -> cell in texts(c) } == true) } as ImageView? }
        // createdFromResId comes from Robolectric's drawable shadow: it is the resource the
        // drawable was inflated from. The like state is therefore read as which icon is shown.
        return shadowOf((v.drawable)).createdFromResId
    }

    /** The picture loaded into the card showing [cell], once it shows instead of the placeholder. */
    private fun Activity.picture(cell: String) = await("the picture of $cell") {
        (views().firstOrNull { it.id == R.id.shapeableImage && cellOf(it)?.let { c -> cell in texts(c) } == true } as ImageView?)?.drawable as? BitmapDrawable
    }

    @Test
    fun aCardsPictureShowsAgainAfterItsDetails() {
        val part = open()
        part.tap("Интересное")
        // Waiting for the bitmap here ensures the picture was loaded once before the details open,
        // so the later check is about the picture coming back.
        part.picture("Двухтарифный счётчик")
        part.tap("Двухтарифный счётчик")
        part.await("details") { part.text("Ночной тариф дешевле дневного.") }
        part.onBackPressed()
        part.await("the cards") { part.text("Двухтарифный счётчик") }
        // The list reloads and rebinds its cells; the picture, loaded already, comes from Glide's cache
        repeat(20) {
            // 20 rounds of 150 ms looper time and 50 ms real sleep give about 3 s on the main
            // looper and 1 s of wall time for work off the main thread.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
            Thread.sleep(50)
        }
        // Passes only once the rebound cell again holds a BitmapDrawable instead of its
        // placeholder.
        part.picture("Двухтарифный счётчик")
    }

    @Test
    fun categoriesAndStoriesShowAndAStoryOpensTheViewer() {
        val part = open()
        part.screenshot("best_for_you")
        // All four titles, the two categories and the two stories, must be among the shown texts;
        // their order is not checked.
        assertTrue(part.texts().containsAll(listOf("Интересное", "Видеоинструкции", "Оплата по СБП", "Передайте показания")))
        part.tap("Передайте показания")
        part.await("the story's question") { part.text("Когда вам удобно передавать показания?") }
        part.tapDesc("Закрыть")
        // text() returning non-null after "Закрыть" means the viewer closed back onto the screen
        // with the categories.
        assertTrue(part.text("Интересное") != null)
    }

    @Test
    fun aFreeTextAnswerShowsOnReopening() {
        var part = open()
        part.tap("Передайте показания")
        // The answer field is the first shown EditText in the story.
        part.await("the field") { part.views().firstOrNull { it is EditText } as EditText? }.setText("По вечерам")
        part.tap("Отправить")
        part.await("the answer sent") { part.text("Ответ отправлен") }
        part.finish()
        // Reopening reuses the cached tile Intent, so the part starts afresh without a second
        // log-in.
        part = open()
        part.tap("Передайте показания")
        part.await("the answer") { part.text("По вечерам") }
    }

    @Test
    fun searchFindsByWordsAndAHitOpensItsDetails() {
        val part = open()
        part.tapDesc("Поиск")
        // The hits are counted through contentList's adapter rather than through the shown views.
        val field = part.await("search field") { part.views().firstOrNull { it is EditText } as EditText? }
        val hits = part.findViewById<RecyclerView>(R.id.contentList)
        fun find(query: String, count: Int) {
            field.setText(query)
            // takeIf turns a false comparison into null, so the block yields a value only once the
            // adapter holds exactly count items.
            part.await("$count for \"$query\"") { (hits.adapter?.itemCount == count).takeIf { it } }
        }
        // The words in reverse order still find "Как передать показания", so the search matches
        // words, not the whole phrase.
        find("показания передать", 1)
        assertTrue(part.text("Как передать показания") != null)
        // An empty query expects 4 hits and an unknown word none. "тариф" finds one hit, inside
        // the word "Двухтарифный".
        find("", 4)
        find("абракадабра", 0)
        find("тариф", 1)
        part.tap("Двухтарифный счётчик")
        part.await("details") { part.text("Ночной тариф дешевле дневного.") }
    }

    @Test
    fun cardAndDetailsLikesShowOnReopening() {
        var part = open()
        part.tap("Интересное")
        // The like is made in the card list, inside the cell of "Двухтарифный счётчик".
        part.like("Двухтарифный счётчик")
        part.finish()
        part = open()
        part.tap("Интересное")
        // A liked card shows ic_baseline_favorite_24 in a list cell. Details show ic_like_on and
        // stories show ic_like_filled, so each check names the icon of its own screen.
        assertEquals(R.drawable.ic_baseline_favorite_24, part.likeIcon("Двухтарифный счётчик"))
        part.tap("Как сэкономить на электроэнергии")
        part.await("details") { part.text("Выключайте свет и приборы из сети.") }
        // No cell is given here, because the details screen's like button is outside any list
        // cell.
        part.like()
        part.finish()
        part = open()
        part.details("Интересное", "Как сэкономить на электроэнергии", "Выключайте свет и приборы из сети.")
        part.screenshot("liked")
        assertEquals(R.drawable.ic_like_on, part.likeIcon())
    }

    @Test
    fun aStoryLikeShowsOnReopening() {
        var part = open()
        part.tap("Оплата по СБП")
        part.like()
        part.finish()
        part = open()
        part.tap("Оплата по СБП")
        assertEquals(R.drawable.ic_like_filled, part.likeIcon())
    }

    @Test
    fun aVotesAnswersShowAndTheChosenOneReachesTheServer() {
        var part = open()
        part.tap("Оплата по СБП")
        part.await("the vote") { part.text("Удобно ли платить по СБП?") }
        part.screenshot("vote")
        part.tap("Нет")
        // The vote's cells hide while the answer is sent
        part.await("the answer sent") { part.text("Нет") }
        part.finish()
        part = open()
        part.tap("Оплата по СБП")
        // After reopening, the "Нет" answer must be a MaterialButton; the cast fails otherwise.
        val chosen = part.await("the answers") { part.text("Нет") } as MaterialButton
        part.screenshot("vote_chosen")
        // Gives the background tint for the button's current drawable state, or 0 if the tint list
        // has no entry for it. The !! expects both answer buttons to have a tint list.
        fun MaterialButton.tint() = backgroundTintList!!.getColorForState(drawableState, 0)
        assertTrue(chosen.isSelected)
        // The chosen answer must be selected and differ in color from "Да", so it is marked both
        // ways.
        assertNotEquals(chosen.tint(), (part.text("Да") as MaterialButton).tint())
    }

    @Test
    fun aCardOpensItsDetailsAndTheGalleryItsPhotos() {
        val part = open()
        part.details("Интересное", "Двухтарифный счётчик", "Ночной тариф дешевле дневного.")
        part.tap("Фотографии")
        // "1 из 1" is the gallery's position text: there is one photo and it is the one shown.
        part.await("the photo") { part.text("1 из 1") }
        part.screenshot("gallery")
    }

    /** The video player, once the shown player view has one. */
    private fun Activity.player() = await("the player") { (views().firstOrNull { it is PlayerView } as PlayerView?)?.player }

    @Test
    fun openScreensShowAgainAfterARotation() {
        val part = open()
        part.details("Интересное", "Двухтарифный счётчик", "Ночной тариф дешевле дневного.")
        // The activity that Launcher.recreated() returns must show the details again.
        val again = Launcher.recreated()
        again.await("the details again") { again.text("Ночной тариф дешевле дневного.") }
        // Two back presses leave the details before the video category is tapped.
        again.onBackPressed()
        again.onBackPressed()
        again.tap("Видеоинструкции")
        // The first shown cardView is the video item that opens the player.
        again.await("the card") { again.views().firstOrNull { it.id == R.id.cardView } }.performClick()
        // Waiting for the player before the second recreation ensures playback was set up before
        // it is carried over.
        again.player()
        val last = Launcher.recreated()
        val player = last.player()
        // The player after recreation must still hold the same media item, content3.mp4 on this
        // class's server.
        assertEquals("http://127.0.0.1:${server.address.port}/media/content3.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        last.screenshot("video_after_rotation")
    }

    @Test
    fun aVideoItemOpensItsPlayer() {
        val part = open()
        part.tap("Видеоинструкции")
        part.await("the card") { part.views().firstOrNull { it.id == R.id.cardView } }.performClick()
        val player = part.player()
        assertEquals("http://127.0.0.1:${server.address.port}/media/content3.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        part.screenshot("video")
    }
}
