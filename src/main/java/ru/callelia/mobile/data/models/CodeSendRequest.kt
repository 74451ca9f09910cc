/*
 * Serializable request model pairing a phone number with a code.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

/**
 * Only phone and code must be supplied; system, osType and version fall back to fixed strings.
 */
@Serializable
data class CodeSendRequest(
    val phone: String,
    val system: String = "android",
    val code: String,
    val osType: String = "android",
    val version: String = "1.1"
) : RequestBaseParams()
