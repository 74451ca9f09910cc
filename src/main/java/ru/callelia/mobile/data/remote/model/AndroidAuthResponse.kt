/*
 * Decoded auth reply whose result and error fields are all strings.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must be present to decode.
 */
@Serializable
data class AndroidAuthResponse(
    val result: String,
    val errorCode: String,
    val errorText: String
)
