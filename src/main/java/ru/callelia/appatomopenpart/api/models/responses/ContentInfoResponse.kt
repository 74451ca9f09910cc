/*
 * Models one content item as JSON: plain string fields plus nested description, event-date and
 * extended-content objects. Every property has a default, so a key missing from the payload leaves
 * an empty string or an empty nested object.
 */
package ru.callelia.appatomopenpart.api.models.responses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ContentInfoResponse (
    @SerializedName("id") val id: String = "",
    @SerializedName("content_type") val type: String = "",
    @SerializedName("path") val path: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("sub_title") val subTitle: String = "",
    @SerializedName("yandex_metrika") val yandexMetrica: String = "",
    @SerializedName("like") val like: String = "",
    @SerializedName("description") val description: ContentDescriptionResponse = ContentDescriptionResponse(),
    @SerializedName("event_dates") val dates: DatesResponse = DatesResponse(),
    @SerializedName("extended_content") val content: ExtendedContentResponse = ExtendedContentResponse(),
    @SerializedName("share_link") val link: String = ""
)
