/*
 * Holds slider state as untyped LiveData. Only contentInfo starts with a value, an empty
 * ContentInfoResponse, while the other three start empty, and errors are ignored.
 */
package ru.callelia.appatomopenpart.ui.vm

import androidx.lifecycle.MutableLiveData
import ru.callelia.appatomopenpart.api.models.responses.ContentInfoResponse
import ru.callelia.appatomopenpart.base.BaseViewModel

class SliderStoriesViewModel : BaseViewModel() {

    val contentInfo = MutableLiveData<Any>(ContentInfoResponse())
    val sliderItems = MutableLiveData<Any>()
    val currentItem = MutableLiveData<Any>()
    val sliderState = MutableLiveData<Any>()

    override fun showError(message: String) {
    }
}
