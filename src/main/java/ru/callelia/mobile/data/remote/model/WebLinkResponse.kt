/*
 * Serializable response pairing a boolean result with a link string.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class WebLinkResponse(
    val result: Boolean,
    val link: String
)
