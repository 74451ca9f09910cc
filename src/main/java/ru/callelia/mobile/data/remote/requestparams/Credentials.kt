/*
 * Holds login credentials as a serializable set of request parameters.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

/**
 * osType and version have defaults, so a caller may pass only login and password.
 */
@Serializable
data class Credentials(
    val login: String,
    val password: String,
    val osType: String = "android",
    val version: String = "1.1"
) : RequestBaseParams()
