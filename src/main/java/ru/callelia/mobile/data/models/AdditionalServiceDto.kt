/*
 * Serializable model of an additional service and its input fields.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalServiceDto(
    val id: String,
    val name: String,
    @SerialName("image_url")
    val imageUrl: String,
    val fields: List<ServiceFieldDto>
)
