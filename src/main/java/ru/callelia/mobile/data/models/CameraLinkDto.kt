/*
 * Serializable pair linking a place name to a camera link.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CameraLinkDto(
    val place: String,
    val link: String
)
