/*
 * Slider item view model with no state, and showError does nothing.
 */
package ru.callelia.appatomopenpart.ui.vm

import ru.callelia.appatomopenpart.base.BaseViewModel

class ItemSliderImagesViewModel : BaseViewModel() {

    override fun showError(message: String) {
    }
}
