/*
 * Loads the support question themes for the current accountNumber with the given token.
 */
package ru.callelia.mobile.presentation.support.supportsend

internal suspend fun SupportSendViewModel.fetchSupportQuestions(token: String) =
    getSupportQuestionsUseCase(token, accountNumber)
