/*
 * Serializable data record that pairs an image path with a position and a count.
 */
package ru.callelia.appatomopenpart.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ImageData(
    val path: String,
    val position:Int,
    val count:Int
)
