/*
 * Holds a weather reading as two nullable strings, temperature and icon.
 */
package ru.callelia.mobile.domain.entity

data class Weather(
    val temperature: String?,
    val icon: String?
)
