/*
 * Persists and reads session details and settings in the injected SharedPreferences, using one
 * fixed key per value. Each getter reads the same key that its matching setter writes through the
 * putPreference extension, so renaming a key on only one side makes the getter fall back to its
 * default.
 */
package ru.callelia.mobile.data.repository

import android.content.SharedPreferences
import javax.inject.Inject
import ru.callelia.mobile.data.local.PreferenceHelper.putPreference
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
        // When the key is absent, getString returns the given default, so a first read yields an
        // empty string.
        return prefs.getString("auth_token", "") as String
    }

    override fun getPushStatus(): Boolean {
        // Push and screensaver flags read false until a value has been stored.
        return prefs.getBoolean("push_status", false)
    }

    override fun saveUserId(userId: Long) {
        // No getter in this class reads USER_ID, and its upper-case key must be matched exactly by
        // any reader.
        prefs.putPreference("USER_ID", userId)
    }

    override fun saveUserEmail(email: String) {
        prefs.putPreference("USER_EMAIL", email)
    }

    override fun getPassword(): String {
        return prefs.getString("password", "") as String
    }

    override fun getLogin(): String {
        return prefs.getString("login", "") as String
    }

    override fun setScreensaverStatus(enabled: Boolean) {
        prefs.putPreference("screensaver_status", enabled)
    }

    override fun saveAuthToken(token: String) {
        prefs.putPreference("auth_token", token)
    }

    override fun getScreensaverStatus(): Boolean {
        return prefs.getBoolean("screensaver_status", false)
    }

    override fun saveLogin(login: String) {
        prefs.putPreference("login", login)
    }

    override fun getUserEmail(): String {
        // Must use the same upper-case key as saveUserEmail.
        return prefs.getString("USER_EMAIL", "") as String
    }

    override fun setPushStatus(enabled: Boolean) {
        prefs.putPreference("push_status", enabled)
    }

    /**
     * @return Stored onboarding status, true if not yet stored
     */
    override fun getOnboardingStatus(): Boolean? {
        return prefs.getBoolean("onboarding_status", true)
    }

    override fun setOnboardingStatus(status: Boolean) {
        prefs.putPreference("onboarding_status", status)
    }

    override fun savePassword(password: String) {
        prefs.putPreference("password", password)
    }
}
