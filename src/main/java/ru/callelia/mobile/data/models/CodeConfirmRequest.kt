/*
 * Serializable phone and confirmation-code request built on the shared base request parameters.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

@Serializable
data class CodeConfirmRequest(
    val phone: String,
    val code: String,
    val osType: String = "android",
    val version: String = "1.1"
): RequestBaseParams()
