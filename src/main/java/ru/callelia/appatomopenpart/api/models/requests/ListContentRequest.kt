/*
 * Carries a phone id, a content type and an optional region, which Gson writes under the keys
 * tel_id, content_type and region.
 */
package ru.callelia.appatomopenpart.api.models.requests

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ListContentRequest(
    @SerializedName("tel_id") private val phoneId: String,
    @SerializedName("content_type") private val type: String,
    @SerializedName("region") private val region: String?
)
