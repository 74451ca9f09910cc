/*
 * Serializable payload carrying the old and new passwords for a password change, built on
 * RequestBaseParams.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

/**
 * osType and version have defaults, so callers need supply only the passwords.
 */
@Serializable
data class PasswordChangeRequest(
    val oldpassword: String,
    val newpassword: String,
    val osType: String = "android",
    val version: String = "1.1"
) : RequestBaseParams()
