/*
 * Serializable request body pairing ls with lsName, written under the key ls_name, plus osType and
 * version fields that default to fixed strings when the caller omits them.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

@Serializable
data class EditAccountNameRequest(
    val ls: String,
    @SerialName("ls_name") val lsName: String,
    val osType: String = "android",
    val version: String = "1.1"
) : RequestBaseParams()
