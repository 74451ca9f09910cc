/*
 * Serializable confirmation request carrying login, password, email and sms, and extending
 * RequestBaseParams.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

/**
 * osType and version fall back to fixed defaults unless callers pass them.
 */
@Serializable
data class UserConfirmRequest(
    val login: String,
    val password: String,
    val email: String,
    val sms: String,
    val osType: String = "android",
    val version: String = "1.1"
): RequestBaseParams()
