/*
 * Content description made of top text, bottom text and a list of strings.
 */
package ru.callelia.appatomopenpart.api.models.responses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent JSON keys leave empty text or an empty list.
 */
@Serializable
data class ContentDescriptionResponse(
    @SerializedName("topText")
    val topText : String ="",
    @SerializedName("bottomText")
    val bottomText: String ="",
    @SerializedName("list")
    val list : List<String> =  listOf(),
)
