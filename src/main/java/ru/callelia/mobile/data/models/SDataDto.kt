/*
 * Holds one required string, code, serialized under the same key name.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SDataDto(
    val code: String
)
