/*
 * Serializable request body that carries a phone number, with OS type and version defaulting to
 * "android" and "1.1".
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

@Serializable
data class SignupSaltRequest(
    val phone: String,
    val osType: String = "android",
    val version: String = "1.1",
) : RequestBaseParams()
