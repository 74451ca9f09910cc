/*
 * Maps a JSON profile object onto typed fields with kotlinx.serialization, binding snake_case keys
 * through SerialName.
 */
package ru.callelia.mobile.data.models

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.callelia.mobile.domain.ext.DateSerializer

/**
 * Only the email may be null; created_at stays a raw String, while updated_at goes through
 * DateSerializer into a Date.
 */
@Serializable
data class ProfileDto(
    val id: Long,
    @SerialName("account_login")
    val accountLogin: String,
    @SerialName("account_email")
    val accountEmail: String?,
    @SerialName("account_mphone")
    val accountPhone: String,
    @SerialName("account_password")
    val accountPassword: String,
    @SerialName("remember_token")
    val rememberToken: String,
    @SerialName("created_at")
    val createdDate: String,
    @Serializable(with = DateSerializer::class)
    @SerialName("updated_at")
    val updatedDate: Date,
)
