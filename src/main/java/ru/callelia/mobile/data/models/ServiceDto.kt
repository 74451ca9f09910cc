package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO услуги из API
 */
@Serializable
data class ServiceDto(
    @SerialName("id") val id: String,
    @SerialName("codeInBilling") val codeInBilling: String,
    @SerialName("amount") val amountTotal: Int?,
    @SerialName("amount_peni") val amountWithPeni: Int?,
    @SerialName("nds") val nds: Int,
    @SerialName("image_url") val imageUrl: String,
    @SerialName("is_active") val isActive: Boolean,
    @SerialName("name") val serviceName: String,
    @SerialName("priority") val priority: Int,
    @SerialName("type") val type: String,
    @SerialName("params") val params: ServiceParamsDto,
    @SerialName("merchants") val merchants: List<MerchantDto> = emptyList()
)
