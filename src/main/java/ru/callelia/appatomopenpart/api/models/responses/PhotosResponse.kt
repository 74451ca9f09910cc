/*
 * Carries a photo count and photo paths keyed by integer, both empty by default; the count is not
 * derived from the map's size.
 */
package ru.callelia.appatomopenpart.api.models.responses

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PhotosResponse(
	@SerializedName("count_of_photo") val count: Int = 0,
	@SerializedName("photo_item_paths") val photos: Map<Int, String> = emptyMap()
)
