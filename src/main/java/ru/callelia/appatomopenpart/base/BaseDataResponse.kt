package ru.callelia.appatomopenpart.base

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Модель обобщенного ответа от сервера
 */
@Serializable
data class BaseDataResponse<T>(
    @SerializedName("result") val isSuccess: Boolean,
    @SerializedName("items") val data: T,
    @SerializedName("content_id") val contentId: String,
    @SerializedName("content_type") val contentType: String,
    @SerializedName("errorCode") val errorCode: Int,
    @SerializedName("errorText") val errorText: String
)
