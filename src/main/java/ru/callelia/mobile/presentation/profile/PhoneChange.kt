/*
 * Changes the account phone in two server steps. It fetches a signup salt code for the normalized
 * number and digests its digits into a user code. It then sends the phone and code with the auth
 * token. userLogin holds the new phone during the call and goes back to its previous value on
 * every failure path; success posts true to pushStatus.
 */
package ru.callelia.mobile.presentation.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.ext.digestDigitSubstring
import ru.callelia.mobile.domain.ext.normalizePhone
import ru.callelia.mobile.domain.state.LoadingState

internal suspend fun ProfileViewModel.phoneChange(newPhone: String) {
    val userCode: String

    withContext(Dispatchers.Main) { stateLiveData.postValue(Event(LoadingState.Progress(true))) }

    val previousLogin = this.userLogin
    this.userLogin = newPhone
    val phone = newPhone.normalizePhone()

    // userLogin was just set to newPhone, so saltCode matches phone.
    val saltCode = this.userLogin!!.normalizePhone()
    val saltResponse = getSignupSaltCodeUseCase(saltCode)

    val responseBody = saltResponse.data
    if (responseBody != null) {
        userCode = digestDigitSubstring(responseBody)
        // An empty digest stops the change before changePhoneUseCase, the same as a missing body.
        if (userCode.isEmpty()) {
            withContext(Dispatchers.Main) { stateLiveData.postValue(Event(LoadingState.Progress(false))) }
            this.userLogin = previousLogin
            return
        }
    } else {
        withContext(Dispatchers.Main) { stateLiveData.postValue(Event(LoadingState.Progress(false))) }
        this.userLogin = previousLogin
        return
    }
    val token = getAuthTokenUseCase()
    val checkResponse = changePhoneUseCase(token, phone, userCode)

    withContext(Dispatchers.Main) { stateLiveData.postValue(Event(LoadingState.Progress(false))) }

    if (checkResponse.result) {
        userLogin = newPhone
        withContext(Dispatchers.Main) { pushStatus.postValue(Event(true)) }
    } else {
        userLogin = previousLogin
        showError("", checkResponse.errorText.toString())
    }
}
