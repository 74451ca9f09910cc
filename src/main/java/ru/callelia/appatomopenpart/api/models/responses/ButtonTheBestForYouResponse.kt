/*
 * Holds a button's icon and color strings; both default to empty, so missing keys stay empty.
 */
package ru.callelia.appatomopenpart.api.models.responses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ButtonTheBestForYouResponse(
    @SerializedName("icon") val icon: String="",
    @SerializedName("color") val color: String="",
)
