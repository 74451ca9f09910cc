/*
 * Carries the picker's MIME type filter, which defaults to any type.
 */
package ru.callelia.mobile.presentation.support.supportsend

data class SelectFileParams(
    val fileMimeType: String = "*/*"
)
