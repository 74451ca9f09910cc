/*
 * Serializable request body for binding an ls number, extending RequestBaseParams with optional
 * name and confirmation fields.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

/**
 * Property names differ from the wire keys: lsNumber is sent as ls, and the nullable
 * balanceOrSurname as amount.
 */
@Serializable
data class AccountBindLsRequest(
    @SerialName("ls")
    val lsNumber: String,
    @SerialName("amount")
    val balanceOrSurname: String?,
    @SerialName("ls_name")
    val lsName: String = "",
    val skipConfirm: Boolean = false,
    val osType: String = "android",
    val version: String = "1.1"
) : RequestBaseParams()
