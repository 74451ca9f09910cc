package ru.callelia.mobile.domain.repository

/**
 * Only some calls take authToken. login, androidAuth, checkOtpCode, sendSmsCode and resetPassword
 * run without one. Every result is an untyped Any?.
 */
interface AuthRepository {
    suspend fun login(login: String, password: String): Any?
    suspend fun androidAuth(password: String): Any?
    suspend fun registerDevice(authToken: String, deviceToken: String, fingerprint: String, deviceId: String, rememberDevice: Boolean): Any?
    suspend fun confirmPhoneCode(authToken: String, code: String, phoneUuid: String, deviceId: String): Any?
    suspend fun refreshToken(authToken: String, refreshToken: String): Any?
    suspend fun changePassword(authToken: String, fingerprint: String, password: String, deviceId: String): Any?
    suspend fun checkOtpCode(code: String, sessionId: String): Any?
    suspend fun sendSmsCode(phoneRequested: String, onClickToken: String): Any?
    suspend fun logout(authToken: String): Any?
    suspend fun resetPassword(phoneNumber: String): Any?
    suspend fun signInWithPin(authToken: String, password: String, id: String, deviceId: String): Any?
}
