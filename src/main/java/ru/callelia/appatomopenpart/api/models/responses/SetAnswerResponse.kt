/*
 * Carries the server's reply to a submitted vote answer.
 */
package ru.callelia.appatomopenpart.api.models.responses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * SerializedName keys apply only to Gson; kotlinx serialization would expect the property names
 * instead.
 */
@Serializable
data class SetAnswerResponse(
    @SerializedName("vote_id")
    val id: String = "",
    @SerializedName("vote_type")
    val type: String = "",
    @SerializedName("client_answer")
    val answer: String = ""
)
