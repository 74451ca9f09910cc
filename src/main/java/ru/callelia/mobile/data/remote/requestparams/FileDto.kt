/*
 * Serializable name-and-data pair, nested in the files list of FeedbackFormBody.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.Serializable

@Serializable
data class FileDto(val name: String, val data: String)
