/*
 * Carries a story link returned by the server, giving its link type and path.
 */
package ru.callelia.appatomopenpart.api.models.responses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class StoryLinkResponse(
    @SerializedName("type_link")
    val type: String = "",
    @SerializedName("stories_link")
    val path: String = ""
)
