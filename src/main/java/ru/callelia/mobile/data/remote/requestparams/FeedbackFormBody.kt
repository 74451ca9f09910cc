/*
 * Serializable form body with contact fields, theme and message for ls; fullName is written under
 * the key fio and files as nested FileDto objects.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackFormBody(
    val ls: String,
    val email: String,
    val address: String,
    @SerialName("fio") val fullName: String,
    val message: String,
    val phone: String,
    val theme: String,
    val files: List<FileDto>
)
