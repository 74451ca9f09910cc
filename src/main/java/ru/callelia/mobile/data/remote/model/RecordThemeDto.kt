/*
 * Carries one decoded record theme as a string id and a name.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class RecordThemeDto(
    val id: String,
    val name: String
)
