/*
 * Loads the signed-in user's profile using the given token.
 */
package ru.callelia.mobile.presentation.support.supportsend

internal suspend fun SupportSendViewModel.fetchProfile(token: String) =
    getProfileUseCase(token)
