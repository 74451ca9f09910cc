package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable

/**
 * Погода
 *
 * @property temp Температура
 * @property icon Иконка
 */
@Serializable
data class WeatherDto(
    val temp: String, // Температура
    val icon: String, // Иконка
)
