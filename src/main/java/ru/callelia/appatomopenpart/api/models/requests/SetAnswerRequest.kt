/*
 * Pairs a vote id with a phone id and the client's answer, which Gson writes as vote_id, tel_id
 * and client_answer.
 */
package ru.callelia.appatomopenpart.api.models.requests

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Of the four fields, only ls may be null.
 */
@Serializable
data class SetAnswerRequest(
    @SerializedName("vote_id") private val id   : String,
    @SerializedName("tel_id") private val phoneId   : String,
    @SerializedName("client_answer") private val clientAnswer : String,
    @SerializedName("ls") private val ls : String?
)
