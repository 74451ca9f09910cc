/*
 * Request model that sends a new phone number with its confirmation code and extends
 * RequestBaseParams.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

/**
 * osType and version fall back to fixed defaults unless the caller passes other values.
 */
@Serializable
data class PhoneConfirmRequest(
    val newtel: String,
    val code: String,
    val osType: String = "android",
    val version: String = "1.1",
) : RequestBaseParams()
