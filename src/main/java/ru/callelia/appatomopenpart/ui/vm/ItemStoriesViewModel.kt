/*
 * Shows one story in the stories viewer. It reads the Content-Type of the story file through the
 * repository, then either builds an ExoPlayer for a video or exposes the path for an image, and
 * reports loading and playback back to the parent StoriesViewModel. initStory must run before
 * player or contentUrl hold anything, and it stores storiesViewModel so that player callbacks can
 * move on to the next story. A like flips the local flag first and restores it if the request
 * throws, and both chosen and free-text answers go through sendVote.
 */
package ru.callelia.appatomopenpart.ui.vm

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.api.AtomRepository
import ru.callelia.appatomopenpart.api.models.responses.MainStoryResponse
import ru.callelia.appatomopenpart.base.BaseViewModel
import ru.callelia.appatomopenpart.base.ViewModelAdapter
import ru.callelia.appatomopenpart.extensions.toApiUrlChecked

class ItemStoriesViewModel(
    val story: MainStoryResponse,
    val answerStack: List<ItemVoteAnswerViewModel>,
    val storyId: String,
) : BaseViewModel() {

    var storiesViewModel: StoriesViewModel? = null
    /**
     * Read only once, in initStory, when the player is built, so changing it afterwards does not
     * start or pause an existing player.
     */
    var playWhenReady = false

    private val repository = AtomRepository()
    // Список ячеек голосования истории
    val adapter = MutableLiveData<ViewModelAdapter>()

    /**
     * A like value of 1 means liked. likeIcon and likeColor are both derived from this one flag.
     */
    private val liked = MutableLiveData<Boolean>(story.like == "1")
    val likeIcon = liked.map { if (it) R.drawable.ic_like_filled else R.drawable.ic_like }
    val likeColor = MediatorLiveData<Int>().apply { addSource(liked) { value = if (it) R.color.red_700 else R.color.gray_600 } }

    /**
     * Fixed at construction from the story link, unlike the LiveData flags below.
     */
    val hasLink = story.link.path.isNotEmpty()
    /**
     * hasCaption and captionHidden start as opposites, both from whether the story vote has an id.
     */
    val hasCaption = MutableLiveData<Boolean>(story.vote.id.isNotEmpty())
    val contentUrl = MutableLiveData<String>()
    val isVideo = MutableLiveData<Boolean>()
    val player = MutableLiveData<ExoPlayer>()
    val captionHidden = MutableLiveData<Boolean>(story.vote.id.isEmpty())

    init {
        // Loading stays true until an image is shown or a video first starts playing; if the
        // headers have no Content-Type, initStory sets nothing and it stays true.
        isLoading.value = true
    }

    override fun onCleared() {
        // The player exists only for video stories, hence the null-safe release.
        player.value?.release()
        super.onCleared()
    }

    override fun showError(message: String) {

    }

    suspend fun initStory(context: Context, svm: StoriesViewModel) {
        storiesViewModel = svm
        val headers = repository.getFileHeaders(story.path)
        // The media type part of the Content-Type header decides between a video and an image story
        val isVideo = headers["Content-Type"]
            ?.let { it.substring(0, it.indexOf('/')) == "video" }
        // A null result means the header was absent, and the story is then left with neither
        // contentUrl nor player.
        if (isVideo != null) {
            this.isVideo.value = isVideo
            if (isVideo) {
                val mediaPlayer = ExoPlayer.Builder(context)
                    .build()
                val mediaSourceFactory = ProgressiveMediaSource.Factory(DefaultDataSource.Factory(context))
                mediaPlayer.setMediaSource(mediaSourceFactory.createMediaSource(
                    MediaItem.Builder()
                        .setUri(
                            story.path
                                .toApiUrlChecked()
                                .let { Uri.parse(it) }
                        )
                        .build()
                ))
                mediaPlayer.prepare()
                // Preparing first and then applying the stored flag lets a preloaded story wait
                // without starting playback.
                mediaPlayer.playWhenReady = playWhenReady
                mediaPlayer.addListener(object : Player.Listener {

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_ENDED)
                            storiesViewModel?.showNextStory()
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        if (isPlaying)
                            // Duration is taken only once playback has begun, when the player has
                            // a known length to report.
                            storiesViewModel?.videoDuration?.value = mediaPlayer.duration
                        if (isPlaying)
                            isLoading.value = false
                        storiesViewModel?.setPlaying(isPlaying)
                    }
                })
                player.value = mediaPlayer
            } else {
                contentUrl.value = story.path
                // An image has no playback of its own, so it is reported as playing at once.
                storiesViewModel?.setPlaying(true)
                isLoading.value = false
            }
        }
    }

    fun onClickLike() {
        // Never null here because liked starts from story.like; the UI flips before the request,
        // so the tap shows instantly.
        val wasLiked = liked.value!!
        liked.value = !wasLiked
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            try {
                repository.setLike(story.id, storyId, !wasLiked)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // LiveData.value must be set on the main thread, so the rollback switches back
                    // from IO before the error is rethrown to exceptionHandler.
                    liked.value = wasLiked
                }
                throw e
            }
        }
    }

    fun sendVote(param: String, id: String) {
        isLoading.value = true
        // The job is kept in the base class field; if setAnswer throws, isLoading is never reset
        // because the reset runs only after success.
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            repository.setAnswer(param, storyId, id)
            withContext(Dispatchers.Main) {
                isLoading.value = false
            }
        }
    }

    // Поле свободного ответа пусто / ответ отправлен
    val isAnswerEmpty = MutableLiveData<Boolean>(true)
    val isAnswerSent = MutableLiveData<Boolean>(false)

    /**
     * Sends the free-text answer to the question of the story, the same way as a chosen answer.
     */
    fun sendAnswer(voteId: String, text: String) {
        // voteId goes in as param and the text as id, so setAnswer gets (voteId, storyId, text).
        sendVote(voteId, text)
    }
}
