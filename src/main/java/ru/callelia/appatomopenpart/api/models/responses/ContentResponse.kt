package ru.callelia.appatomopenpart.api.models.responses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Карточка контента в списке категории или в результатах поиска
 */
@Serializable
data class ContentResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("sub_title") val subTitle: String = "",
    @SerializedName("icon") val icon: String = "",
    @SerializedName("like") val like: String = "",
    @SerializedName("new_label") val newLabel: String = ""
)
