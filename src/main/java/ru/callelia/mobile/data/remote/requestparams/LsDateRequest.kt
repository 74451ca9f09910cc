/*
 * Request body pairing an ls value with a date; osType and version default to "android" and "1.1".
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

/**
 * kotlinx.serialization leaves defaulted osType and version out of the output unless the Json
 * instance enables encodeDefaults.
 */
@Serializable
data class LsDateRequest(
    val ls: String,
    val date: String,
    val osType: String = "android",
    val version: String = "1.1"
) : RequestBaseParams()
