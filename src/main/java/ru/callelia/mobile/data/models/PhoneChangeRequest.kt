/*
 * Serializable request holding newtel and code, with fixed osType and version defaults, built on
 * RequestBaseParams.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

/**
 * Callers need to pass only newtel and code.
 */
@Serializable
data class PhoneChangeRequest(
    val newtel: String,
    val code: String,
    val osType: String = "android",
    val version: String = "1.1",
) : RequestBaseParams()
