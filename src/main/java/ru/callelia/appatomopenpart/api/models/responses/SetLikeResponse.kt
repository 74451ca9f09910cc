/*
 * Carries the server's result of liking content, including an error code and text.
 */
package ru.callelia.appatomopenpart.api.models.responses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Without defaults, kotlinx requires every key, while Gson may leave an absent field null despite
 * its non-null type.
 */
@Serializable
data class SetLikeResponse(
    @SerializedName("result")
    val isSuccess: Boolean,
    @SerializedName("action_type")
    val type: String,
    @SerializedName("content_id")
    val contentId: String,
    @SerializedName("errorCode")
    val errorCode: Int,
    @SerializedName("errorText")
    val errorText: String
)
