package ru.callelia.appatomopenpart.api.models.responses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Объект, содержащий данные по ссылочным материалам
 *
 * @property type Тип ссылки. Атрибут может отсутствовать (для пустого значения)
 * @property link Ссылка на материал. Атрибут может отсутствовать (для пустого значения)
 */
@Serializable
data class LinkResponse(
    @SerializedName("type_link")
    val type: String = "",

    @SerializedName("stories_link")
    val link: String = ""
)
