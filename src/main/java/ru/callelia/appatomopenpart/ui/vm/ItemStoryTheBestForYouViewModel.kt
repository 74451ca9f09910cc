/*
 * Wraps one story response for a list cell, with no state of its own and errors ignored.
 */
package ru.callelia.appatomopenpart.ui.vm

import ru.callelia.appatomopenpart.api.models.responses.MainStoryResponse
import ru.callelia.appatomopenpart.base.BaseViewModel

class ItemStoryTheBestForYouViewModel(
    val story: MainStoryResponse,
) : BaseViewModel() {

    override fun showError(message: String) {

    }
}
