/*
 * Serializable wrapper that decodes a themes list of Support.QuestionThemeDto entries.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ThemesResponse(val themes: List<Support.QuestionThemeDto>)
