/*
 * Serializable request body with a point's coordinates and a distance, all as Float.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.Serializable

@Serializable
data class LocationBody(
    val latitude: Float,
    val longitude: Float,
    val distance: Float,
)
