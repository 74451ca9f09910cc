/*
 * Fetches the map points from the common repository using only the token.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.MapPoint
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Gets the offices shown on the map.
 */
class GetMapPointsUseCase @Inject constructor(
    val repository: CommonRepository
) {
    /**
     * Suspends and returns the list response of MapPoint as is.
     */
    suspend operator fun invoke(token: String): DataListResponseResult<MapPoint> =
        repository.getMapPoints(token)
}
