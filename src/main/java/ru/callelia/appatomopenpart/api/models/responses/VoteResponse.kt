package ru.callelia.appatomopenpart.api.models.responses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Голосование истории: вопрос со свободным ответом или выбор одного из ответов
 */
@Serializable
data class VoteResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("question") val question: String = "",
    @SerializedName("user_vote") val userVote: String = "",
    @SerializedName("answers") val answers: List<VoteAnswerResponse> = listOf(),
    @SerializedName("chosen") val chosen: String = "",
    // Текст ответа пользователя; пишется полем ввода
    @SerializedName("text") var text: String = ""
)
