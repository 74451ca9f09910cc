/*
 * Loads support themes without a token for the flow before sign-in, then shows them on Main.
 * Unlike the authenticated load, the result is shown without checking success, and stopping
 * progress is left to the show step.
 */
package ru.callelia.mobile.presentation.support.supportsend

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.QuestionTheme

internal suspend fun SupportSendViewModel.updateFromApiNoAuthAll() {
    loading = true
    withContext(Dispatchers.Main) { updateFromApiNoAuthLoadingStart() }

    val supportQuestionList: DataListResponseResult<QuestionTheme>
        = getSupportQuestionsNoAuthUseCase()
    loading = false

    withContext(Dispatchers.Main) {
        updateFromApiNoAuthShowThemes(supportQuestionList)
    }
}
