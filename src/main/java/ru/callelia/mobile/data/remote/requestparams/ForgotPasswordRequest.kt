/*
 * Serializable password-reset request body: a login plus platform and version fields defaulting to
 * android and 1.1.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

@Serializable
data class ForgotPasswordRequest(
    val login: String,
    val osType: String = "android",
    val version: String = "1.1",
) : RequestBaseParams()
