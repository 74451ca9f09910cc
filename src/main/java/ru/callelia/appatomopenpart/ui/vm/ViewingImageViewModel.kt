/*
 * Exposes an image list with observable counter text and selection; showError does nothing.
 */
package ru.callelia.appatomopenpart.ui.vm

import androidx.lifecycle.MutableLiveData
import ru.callelia.appatomopenpart.base.BaseViewModel

class ViewingImageViewModel(val images : List<Any>) : BaseViewModel() {
    override fun showError(message: String) {
    }

    /**
     * Starts at position 1, so three images give "1 из 3".
     */
    val counterText = MutableLiveData<String>("1 ${"из"} ${images.size}")
    val selectedImage = MutableLiveData<Any?>()
}
