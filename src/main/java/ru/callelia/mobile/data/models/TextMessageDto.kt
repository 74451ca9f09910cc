package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable

/**
 * Dto, содержащий сообщение
 */
@Serializable
data class TextMessageDto(
    val message: String,
)
