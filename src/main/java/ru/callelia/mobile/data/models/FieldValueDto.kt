/*
 * Pairs a field id with its value, serialized as id and value.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FieldValueDto(@SerialName("id") val id: String, @SerialName("value") val fieldValue: String)
