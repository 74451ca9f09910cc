/*
 * Runs phoneChange with the new phone on Dispatchers.Default, off the caller's thread.
 */
package ru.callelia.mobile.presentation.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProfileViewModel.changePhoneInBackground(phone: String) = withContext(Dispatchers.Default) {
    phoneChange(
        newPhone = phone,
    )
}
