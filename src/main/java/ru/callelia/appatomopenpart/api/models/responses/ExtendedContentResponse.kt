package ru.callelia.appatomopenpart.api.models.responses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Расширенный контент
 *
 * @property video Видео. Атрибут может отсутствовать (для пустого значения)
 * @property filePDF PDF-файл. Атрибут может отсутствовать (для пустого значения)
 * @property photos Фото. Атрибут может отсутствовать (для пустого значения)
 * @property links Объект, содержащий данные по ссылочным материалам. Атрибут может отсутствовать (для пустого значения)
 * @property votes Объект, содержащий данные по голосованию. Атрибут может отсутствовать (для пустого значения)
 */
@Serializable
data class ExtendedContentResponse(
    @SerializedName("video")
    val video: String = "",

    @SerializedName("pdf_file")
    val filePDF: String = "",

    @SerializedName("photos")
    val photos: PhotosResponse = PhotosResponse(),

    @SerializedName("links")
    val links: LinkResponse = LinkResponse(),

    @SerializedName("votes")
    val votes: VoteResponse = VoteResponse()
)
