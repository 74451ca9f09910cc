/*
 * Carries the old and new email addresses for an email change request, serialized under the keys
 * oldemail and newemail.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

@Serializable
data class EmailChangeRequest(

    @SerialName("oldemail")
    val oldemail: String,

    @SerialName("newemail")
    val newemail: String,

    val osType: String = "android",
    val version: String = "1.1"
): RequestBaseParams()
