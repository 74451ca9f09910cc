/*
 * Holds one vote answer for a list cell; the selected flag is supplied by the caller, so that
 * LiveData can be shared with other answers.
 */
package ru.callelia.appatomopenpart.ui.vm

import androidx.lifecycle.MutableLiveData
import ru.callelia.appatomopenpart.api.models.responses.VoteAnswerResponse
import ru.callelia.appatomopenpart.base.BaseViewModel

class ItemVoteAnswerViewModel(
    val answer: VoteAnswerResponse,
    val selected: MutableLiveData<Boolean>,
) : BaseViewModel() {

    override fun showError(message: String) {

    }
}
