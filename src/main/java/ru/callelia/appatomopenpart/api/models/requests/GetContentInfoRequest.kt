/*
 * Request body asking for the details of one content item, tied to a phone id.
 */
package ru.callelia.appatomopenpart.api.models.requests

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Gson writes the keys tel_id and content_id, while kotlinx.serialization would write phoneId and
 * id.
 */
@Serializable
data class GetContentInfoRequest(
    @SerializedName("tel_id")
    val phoneId: String,
    @SerializedName("content_id")
    val id: String
)
