/*
 * Runs sendFormRequest on Dispatchers.Default, keeping phone cleanup and the network call off the
 * main thread.
 */
package ru.callelia.mobile.presentation.support.supportsend

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.data.remote.model.Support

internal suspend fun SupportSendViewModel.sendFormInBackground(request: Support.SupportFeedbackRequest, type: String) {
    withContext(Dispatchers.Default) {
        sendFormRequest(request, type)
    }
}
