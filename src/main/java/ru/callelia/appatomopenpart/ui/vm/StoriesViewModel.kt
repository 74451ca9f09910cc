/*
 * Drives a pager of stories. The screen reports scrolling, playing, pause and touch hold, and
 * updatePlayback turns these flags into playing or pausing the current video, or ticking a timer
 * for an image. Progress for both kinds goes through onProgress, which writes progress and, for an
 * image, moves on once the elapsed time reaches progressMax. Page changes are requested through
 * pageRequest and applied by selectPage, which resets progress and starts the new story.
 * loadStories must supply a context first, since start returns without one.
 */
package ru.callelia.appatomopenpart.ui.vm

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.callelia.appatomopenpart.api.models.responses.StoryLinkResponse
import ru.callelia.appatomopenpart.base.BaseViewModel
import ru.callelia.appatomopenpart.ui.ProgressTracker

/**
 * Просмотр историй: текущая история, её прогресс, пауза, переходы между историями и ссылки
 */
class StoriesViewModel : BaseViewModel() {

    val toast = MutableLiveData<String?>()
    val backPressed = MutableLiveData<Any?>()
    val pageRequest = MutableLiveData<Int>()
    val progressMax = MutableLiveData<Long>()
    val progress = MutableLiveData<Long>()
    val videoDuration = MutableLiveData<Long>()
    val clickLiveData = MutableLiveData<Any>()
    val linkEvent = MutableLiveData<StoryLinkResponse>()
    val pathEvent = MutableLiveData<String>()

    /** Ссылка истории: по кнопке ссылки или по кнопке с путём */
    val openLink = MediatorLiveData<String?>().apply {
        // linkEvent contributes its path and pathEvent its string unchanged; whichever fires last
        // sets openLink.
        addSource(linkEvent) { value = it.path }
        addSource(pathEvent) { value = it }
    }

    var items: List<ItemStoriesViewModel>? = null
    var currentIndex: Int? = null
    /**
     * Null when no index is set, the list is missing or the index is out of range, e.g. index 5 in
     * a list of 3.
     */
    val currentItem: ItemStoriesViewModel? get() = currentIndex?.let { items?.getOrNull(it) }
    val currentStoryIndex: Int? get() = currentIndex

    /** Выбор истории по номеру: листает пейджер */
    val selectedStory = StorySelector()

    inner class StorySelector {
        fun select(index: Int) {
            pageRequest.value = index
        }
    }

    /** Позиция видео текущей истории */
    val progressTracker = MutableLiveData(ProgressTracker(object : ProgressTracker.PositionListener {
        override fun onPositionChanged(positionMs: Long) {
            onProgress(positionMs)
        }
    }))

    private var context: Context? = null
    private var playing = false
    private var paused = false
    private var touchHeld = false
    private var scrolling = false

    // Картинка показывается IMAGE_DURATION_MS, прогресс считается тиками
    private var imageElapsed = 0L
    /**
     * Reschedules itself every TICK_MS, adding 10 ms per run, so a 5000 ms image takes 500 ticks
     * to finish. It stops only through stopTicking.
     */
    private val imageTicker = object : Runnable {
        override fun run() {
            imageElapsed += TICK_MS
            onProgress(imageElapsed)
            handler.postDelayed(this, TICK_MS)
        }
    }
    private val handler = Handler(Looper.getMainLooper())

    init {
        // The real video length replaces the image default, but only for a video story and a
        // positive duration; 0 keeps the previous maximum.
        videoDuration.observeForever { duration ->
            if (currentItem?.isVideo?.value == true && duration > 0) progressMax.value = duration
        }
    }

    fun loadStories(context: Context) {
        this.context = context.applicationContext
        // Starts the story chosen by selectPage if the index was set before the context arrived.
        currentIndex?.let { start(it) }
    }

    fun setScrolling(scrolling: Boolean) {
        this.scrolling = scrolling
        updatePlayback()
    }

    fun setPlaying(playing: Boolean) {
        this.playing = playing
        updatePlayback()
    }

    fun setPaused(paused: Boolean) {
        this.paused = paused
        // Resuming also clears touchHeld, so the story can play again even if no touch release was
        // reported.
        if (!paused) touchHeld = false
        updatePlayback()
    }

    fun setTouchHeld(held: Boolean) {
        touchHeld = held
        updatePlayback()
    }

    /**
     * Makes the story at [position] current: stops the previous one and starts this one.
     */
    suspend fun selectPage(position: Int) {
        val previous = currentItem
        // The old player is paused only when the page really changes. Reselecting the same page
        // keeps it, but it is still rewound below.
        if (previous != null && currentIndex != position) {
            previous.player.value?.pause()
            previous.playWhenReady = false
        }
        stopTicking()
        currentIndex = position
        imageElapsed = 0L
        progress.value = 0L
        val item = currentItem ?: return
        // An existing player is rewound and replayed instead of running initStory again.
        item.player.value?.let {
            it.seekTo(0)
            it.play()
            return
        }
        start(position, item)
    }

    private fun start(position: Int, item: ItemStoriesViewModel? = items?.getOrNull(position)) {
        val ctx = context ?: return
        item ?: return
        item.playWhenReady = true
        progressMax.value = IMAGE_DURATION_MS
        job = viewModelScope.launch(exceptionHandler) { item.initStory(ctx, this@StoriesViewModel) }
    }

    /**
     * The next story, or back out of the viewer after the last one.
     */
    fun showNextStory() {
        val index = currentIndex ?: return
        val size = items?.size ?: 0
        stopTicking()
        // Example: with 3 items, index 1 requests page 2, while index 2 raises backPressed. With
        // items null, size is 0 and backPressed is raised.
        if (index + 1 < size) {
            pageRequest.value = index + 1
        } else {
            backPressed.value = Unit
        }
    }

    private fun onProgress(positionMs: Long) {
        progress.value = positionMs
        val max = progressMax.value ?: return
        // Videos never advance here; an image reaching 5000 of 5000 ms calls showNextStory.
        if (currentItem?.isVideo?.value != true && positionMs >= max) showNextStory()
    }

    /**
     * A held touch, a pause or a page scroll holds the current story; a video plays on otherwise,
     * an image counts its time once it is shown.
     */
    private fun updatePlayback() {
        val item = currentItem
        val hold = paused || touchHeld || scrolling
        val player = item?.player?.value
        // Clearing both timers first keeps at most one of each scheduled after this call.
        stopTicking()
        if (player != null) {
            if (hold) {
                player.pause()
            } else {
                player.play()
                progressTracker.value?.let { it.player = player; it.handler.post(it) }
            }
        } else if (!hold && playing && item?.isVideo?.value == false) {
            handler.postDelayed(imageTicker, TICK_MS)
        }
    }

    private fun stopTicking() {
        handler.removeCallbacks(imageTicker)
        progressTracker.value?.let { it.handler.removeCallbacks(it) }
    }

    override fun showError(message: String) {
        toast.value = message
    }

    override fun onCleared() {
        // Removes pending main-looper callbacks so none runs after the view model is gone.
        stopTicking()
        super.onCleared()
    }

    companion object {
        const val IMAGE_DURATION_MS = 5000L
        const val TICK_MS = 10L
    }
}
