package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO поля услуги из API
 */
@Serializable
data class ServiceFieldDto(
    @SerialName("id") val id: String,
    @SerialName("name") val name: String,
    @SerialName("type") val type: String,
    @SerialName("regExp") val regExp: String?,
    @SerialName("error_msg") val errorMessage: String?,
    @SerialName("value") val value: String?,
    @SerialName("values") val values: List<FieldValueDto>?
)
