/*
 * Serializable reply with a result flag, a URL string, and an error code and text that default to
 * null when absent.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class UrlResponse(
    val result: Boolean,
    val url: String,
    val errorCode: Int? = null,
    val errorText: String? = null,
)
