package ru.callelia.mobile.domain.repository

/**
 * What the app keeps on the device: token, login and password, e-mail, user id, and the push,
 * screensaver and onboarding flags.
 */
interface LocalDataRepository {
    fun getAuthToken(): String
    fun getPushStatus(): Boolean
    fun saveUserId(userId: Long)
    fun saveUserEmail(email: String)
    fun getPassword(): String
    fun getLogin(): String
    fun setScreensaverStatus(enabled: Boolean)
    fun saveAuthToken(token: String)
    fun getScreensaverStatus(): Boolean
    fun saveLogin(login: String)
    fun getUserEmail(): String
    fun setPushStatus(enabled: Boolean)
    fun getOnboardingStatus(): Boolean?
    fun setOnboardingStatus(status: Boolean)
    fun savePassword(password: String)
}
