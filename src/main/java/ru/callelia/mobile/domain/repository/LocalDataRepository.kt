package ru.callelia.mobile.domain.repository

/**
 * Most setters return Unit? rather than Unit, so a caller may receive null. setBiometricEnabled
 * and isBiometricEnabled are the non-null exceptions.
 */
interface LocalDataRepository {

    var isOnboardingShown: Boolean

    fun saveAuthToken(authToken: String): Unit?

    fun getAuthToken(): String?

    fun setPinEnabled(enabled: Boolean): Unit?

    fun getPinEnabled(): Boolean?

    fun setBiometricEnabled(enabled: Boolean)

    fun isBiometricEnabled(): Boolean

    fun saveUserId(userId: String): Unit?

    fun getUserId(): String?

    fun saveUserPhone(phone: String): Unit?

    fun getUserPhone(): String?

    fun saveUserName(userName: String): Unit?

    fun getUserName(): String?

    fun setLastSyncTime(timestamp: Long): Unit?

}
