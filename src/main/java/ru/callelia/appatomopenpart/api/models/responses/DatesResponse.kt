package ru.callelia.appatomopenpart.api.models.responses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Даты события в формате yyyy-MM-dd HH:mm:ss
 */
@Serializable
data class DatesResponse(
    @SerializedName("start") val start: String? = null,
    @SerializedName("end") val end: String? = null
)
