/*
 * Like request body whose three strings Gson names content_id, tel_id and action_type in JSON.
 */
package ru.callelia.appatomopenpart.api.models.requests

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SetLikeRequest(
    @SerializedName("content_id") val id: String,
    @SerializedName("tel_id") val phoneId: String,
    @SerializedName("action_type") val action: String

)
