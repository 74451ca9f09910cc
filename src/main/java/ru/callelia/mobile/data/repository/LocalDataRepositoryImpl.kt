package ru.callelia.mobile.data.repository

import android.content.SharedPreferences
import javax.inject.Inject
import ru.callelia.mobile.data.local.PreferenceHelper
import ru.callelia.mobile.domain.repository.LocalDataRepository

/**
 * Implementation of the LocalDataRepository
 * Handles local data persistence using SharedPreferences
 */
class LocalDataRepositoryImpl @Inject constructor(
    private val prefs: SharedPreferences
) : LocalDataRepository {

    /**
     * Retrieves the stored auth token
     * @return Stored token or empty string if not found
     */
    override fun getAuthToken(): String {
        return prefs.getString("auth_token", "") as String
    }

    override fun getPushStatus(): Boolean {
        return prefs.getBoolean("push_status", false)
    }

    override fun saveUserId(userId: Long) {
        PreferenceHelper.put(prefs, "USER_ID", userId)
    }

    override fun saveUserEmail(email: String) {
        PreferenceHelper.put(prefs, "USER_EMAIL", email)
    }

    override fun getPassword(): String {
        return prefs.getString("password", "") as String
    }

    override fun getLogin(): String {
        return prefs.getString("login", "") as String
    }

    override fun setScreensaverStatus(enabled: Boolean) {
        PreferenceHelper.put(prefs, "screensaver_status", enabled)
    }

    override fun saveAuthToken(token: String) {
        PreferenceHelper.put(prefs, "auth_token", token)
    }

    override fun getScreensaverStatus(): Boolean {
        return prefs.getBoolean("screensaver_status", false)
    }

    override fun saveLogin(login: String) {
        PreferenceHelper.put(prefs, "login", login)
    }

    override fun getUserEmail(): String {
        return prefs.getString("USER_EMAIL", "") as String
    }

    override fun setPushStatus(enabled: Boolean) {
        PreferenceHelper.put(prefs, "push_status", enabled)
    }

    /**
     * @return Stored onboarding status, true if not yet stored
     */
    override fun getOnboardingStatus(): Boolean? {
        return prefs.getBoolean("onboarding_status", true)
    }

    override fun setOnboardingStatus(status: Boolean) {
        PreferenceHelper.put(prefs, "onboarding_status", status)
    }

    override fun savePassword(password: String) {
        PreferenceHelper.put(prefs, "password", password)
    }
}
