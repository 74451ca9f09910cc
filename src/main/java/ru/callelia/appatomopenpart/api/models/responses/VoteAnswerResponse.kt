package ru.callelia.appatomopenpart.api.models.responses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Вариант ответа голосования
 */
@Serializable
data class VoteAnswerResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("text") val text: String = ""
)
