/*
 * Holds the story whose vote title a list cell shows; showError does nothing.
 */
package ru.callelia.appatomopenpart.ui.vm

import ru.callelia.appatomopenpart.api.models.responses.MainStoryResponse
import ru.callelia.appatomopenpart.base.BaseViewModel

class ItemVoteTitleViewModel(
    val story: MainStoryResponse,
) : BaseViewModel() {

    override fun showError(message: String) {

    }
}
