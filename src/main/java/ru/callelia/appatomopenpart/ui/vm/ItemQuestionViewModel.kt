/*
 * Wraps one VoteResponse for a question item. showError is an empty override.
 */
package ru.callelia.appatomopenpart.ui.vm

import ru.callelia.appatomopenpart.api.models.responses.VoteResponse
import ru.callelia.appatomopenpart.base.BaseViewModel

class ItemQuestionViewModel(val vote: VoteResponse) : BaseViewModel() {

    override fun showError(message: String) {}
}
