package ru.callelia.mobile.data.remote

import kotlinx.serialization.Serializable

/**
 * Body of the calls that send nothing but the client's os type and version.
 */
@Serializable
data class RequestV2(
    val osType: String = "android",
    val version: String = "1.1"
) : RequestBaseParams()
