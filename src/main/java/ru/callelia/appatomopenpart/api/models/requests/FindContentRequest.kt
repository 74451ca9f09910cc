/*
 * Request body for a content search by query text, tied to a phone id.
 */
package ru.callelia.appatomopenpart.api.models.requests

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Gson sends tel_id, query and region, but kotlinx.serialization ignores SerializedName and uses
 * the property names; region may be null.
 */
@Serializable
data class FindContentRequest(
    @SerializedName("tel_id")
    val phoneId: String,
    @SerializedName("query")
    val query: String,
    @SerializedName("region")
    val region: String?
)
