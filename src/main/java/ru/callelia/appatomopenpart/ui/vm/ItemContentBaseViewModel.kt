/*
 * Base item view model for a content entry. It turns the response's like flag into a LiveData and
 * maps that to a filled or outlined heart icon. showError is final and empty.
 */
package ru.callelia.appatomopenpart.ui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ru.callelia.appatomopenpart.R
import ru.callelia.appatomopenpart.api.models.responses.ContentResponse
import ru.callelia.appatomopenpart.base.BaseViewModel

open class ItemContentBaseViewModel(val content: ContentResponse) : BaseViewModel() {


    /**
     * This is true only when the like field is exactly "1". Any other value gives false.
     */
    val isLiked: MutableLiveData<Boolean> = MutableLiveData(content.like == "1")

    val likeIcon: LiveData<Int> = isLiked.map { like ->
        if (like) {
            R.drawable.ic_baseline_favorite_24
        } else {
            R.drawable.ic_baseline_favorite_border_24
        }
    }

    final override fun showError(message: String) {
    }
}
