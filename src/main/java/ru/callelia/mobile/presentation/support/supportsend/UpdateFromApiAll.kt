/*
 * Loads what the authenticated form needs: themes, account details and profile are fetched at the
 * same time with one token, then merged into one SupportSendModel. Progress is turned on before
 * the token is read and off only after all three results arrive, in both cases on Main, and
 * loading covers the same window. The screen receives Data only when all three calls succeed;
 * otherwise progress stops and nothing else is published.
 */
package ru.callelia.mobile.presentation.support.supportsend

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.entity.Profile
import ru.callelia.mobile.domain.entity.QuestionTheme
import ru.callelia.mobile.domain.entity.SupportSendModel

internal suspend fun SupportSendViewModel.updateFromApiAll(scope: CoroutineScope) {
    loading = true
    withContext(Dispatchers.Main) { updateFromApiLoadingStart() }

    val token = getAuthTokenUseCase()
    // Each async starts at once in the passed scope, so the three requests overlap instead of
    // running one after another.
    val requestSupport: Deferred<DataListResponseResult<QuestionTheme>> = scope.async {
        fetchSupportQuestions(token)
    }
    val requestAccount: Deferred<DataResponseResult<AccountData>> = scope.async {
        fetchAccountDetails(token)
    }
    val requestProfile: Deferred<DataResponseResult<Profile>> = scope.async {
        fetchProfile(token)
    }

    // Awaiting in a fixed order does not serialise the work; the total wait is about that of the
    // slowest request.
    val support: DataListResponseResult<QuestionTheme> = requestSupport.await()
    val account: DataResponseResult<AccountData> = requestAccount.await()
    val profile: DataResponseResult<Profile> = requestProfile.await()

    withContext(Dispatchers.Main) { updateFromApiLoadingStop() }

    loading = false

    // The theme list reports success through success, while the other two responses use result.
    if (
        support.success &&
        account.result &&
        profile.result
    ) {
        val supportSendData = SupportSendModel()

        // A successful response with no data payload fills these fields with empty strings.
        account.data?.let { accountData: AccountData ->
            supportSendData.accountNumber = accountData.personalAccount
            supportSendData.address = accountData.address
            supportSendData.accountName = accountData.accountName
            supportSendData.fullName = accountData.fullNameForNotices
        } ?: run {
            supportSendData.accountNumber = ""
            supportSendData.address = ""
            supportSendData.accountName = ""
            supportSendData.fullName = ""
        }
        profile.data?.let { profileData: Profile ->
            supportSendData.email = profileData.email
            supportSendData.phone = profileData.phone
        } ?: run {
            supportSendData.email = ""
            supportSendData.phone = ""
        }

        // Clearing before addAll leaves exactly the fetched themes in the list.
        supportSendData.questions.clear()
        supportSendData.questions.addAll(support.data)

        // Switching back to Main is required because showSupportSendData sets the LiveData value
        // directly.
        withContext(Dispatchers.Main) {
            showSupportSendData(supportSendData)
        }
    }
}
