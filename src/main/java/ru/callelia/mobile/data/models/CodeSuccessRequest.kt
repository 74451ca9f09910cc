/*
 * Serializable request model carrying a phone number, a code and two password fields.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

/**
 * Both password fields are required on every instance, while osType and version default when
 * omitted.
 */
@Serializable
data class CodeSuccessRequest(
    val phone: String,
    val code: String,
    val password1: String,
    val password2: String,
    val osType: String = "android",
    val version: String = "1.1"
) : RequestBaseParams()
