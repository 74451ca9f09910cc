/*
 * Fetches available record times on the default dispatcher, showing the loading state first and
 * delivering the result on the main thread.
 */
package ru.callelia.mobile.presentation.record

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditRecordViewModel.getRecordTime() {
    withContext(Dispatchers.Default) {
        withContext(Dispatchers.Main) {
            showLoadingStarted(this@getRecordTime)
        }

        val token = authTokenUseCase() as String
        // Both branch data and the selected theme must be set beforehand, or these lines throw.
        val officeId = recordContainer.branchData!!.officeId
        val themeId = selectedTheme!!.id

        val recordTimeState = recordTimeUseCase(
            token, officeId, themeId, recordDate
        )

        withContext(Dispatchers.Main) {
            showRecordTimeLoaded(this@getRecordTime, recordTimeState)
        }
    }
}
