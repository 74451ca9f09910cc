/*
 * Serializable body for a user registration call, carrying login, password, email and code plus
 * defaulted osType and version fields.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

@Serializable
data class UserRegistrationRequest(
    val login: String,
    val password: String,
    val email: String,
    val code: String,
    val osType: String = "android",
    val version: String = "1.1"
) : RequestBaseParams()
