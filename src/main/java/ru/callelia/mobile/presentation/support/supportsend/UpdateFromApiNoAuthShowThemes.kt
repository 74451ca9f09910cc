/*
 * Stops progress and publishes the fetched themes as a Themes event in one step, so the list
 * appears as the indicator clears. Both values are set directly, so this must run on the main
 * thread, as updateFromApiNoAuthAll ensures.
 */
package ru.callelia.mobile.presentation.support.supportsend

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.QuestionTheme
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.presentation.support.supportsend.SupportSendViewModel.SupportSendViewUiState

internal fun SupportSendViewModel.updateFromApiNoAuthShowThemes(supportQuestionList: DataListResponseResult<QuestionTheme>) {
    stateLiveData.value = Event(LoadingState.Progress(false))
    viewStateLiveData.value = Event(SupportSendViewUiState.Themes(supportQuestionList.data.toList()))
}
