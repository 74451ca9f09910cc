/*
 * Serializable request carrying one ls value with osType and version defaults, built on
 * RequestBaseParams.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

@Serializable
data class AccountNumberRequest(
    val ls: String,
    val osType: String = "android",
    val version: String = "1.1"
) : RequestBaseParams()
