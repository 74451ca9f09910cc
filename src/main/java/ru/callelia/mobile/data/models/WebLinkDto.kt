/*
 * Carries one link string, converted to and from serialized form by kotlinx.serialization.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable

@Serializable
data class WebLinkDto(
    val link: String
)
