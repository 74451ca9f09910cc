/*
 * Holds a video path and a share link, with LiveData slots for the player, close, share, play and
 * error events; clearing the model releases whichever player has been set.
 */
package ru.callelia.appatomopenpart.ui.vm

import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import ru.callelia.appatomopenpart.base.BaseViewModel

class ViewingVideoViewModel(val path : String, val shareLink: String) : BaseViewModel() {
    override fun showError(message: String) {
    }

    val player = MutableLiveData<ExoPlayer>()
    // Кнопки закрытия и "поделиться"
    val closeEvent = MutableLiveData<Any?>()
    val shareEvent = MutableLiveData<String?>()
    val playCommand = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    override fun onCleared() {
        super.onCleared()
        // Skips the release when no player has been set.
        player.value?.release()
    }
}
