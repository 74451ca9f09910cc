/*
 * Runs confirmPhone on Dispatchers.Default; confirmPhone itself switches to Main for its LiveData
 * updates.
 */
package ru.callelia.mobile.presentation.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileViewModel.confirmPhoneInBackground(phone: String) = withContext(Dispatchers.Default) {
    confirmPhone(
        phone = phone,
    )
}
