/*
 * Loads map points with the current auth token, keeps a cached copy, and sends loading progress,
 * the point list and single-point lookups to the UI through one LiveData stream of Event-wrapped
 * UiState values. Both public methods run in the base class scope on the Default dispatcher and
 * switch to Main to set values directly. getPointInfoById reads only the cache, so it finds
 * nothing until a loadPoints call has succeeded.
 */
package ru.callelia.mobile.presentation.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.MapPoint
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetMapPointsUseCase

class PointsMapViewModel @Inject constructor(
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getMapPointsUseCase: GetMapPointsUseCase
) : BaseViewModel() {

    private val mutableUiState: MutableLiveData<Event<UiState>> = MutableLiveData()
    val uiState: LiveData<Event<UiState>> = mutableUiState

    private val points = mutableListOf<MapPoint>()

    private var isLoading = false

    fun loadPoints() {
        scope.launch {
            withContext(Dispatchers.Default) {
                isLoading = true
                withContext(Dispatchers.Main) {
                    mutableUiState.value = Event(UiState.Progress(true))
                }
                // The token is fetched first and passed straight into the points request; progress
                // is then switched off whether or not the request succeeded, and a failed result
                // emits nothing more.
                val token = getAuthTokenUseCase()
                val pointsResult = getMapPointsUseCase(token)
                withContext(Dispatchers.Main) {
                    mutableUiState.value = Event(UiState.Progress(false))
                }
                isLoading = false
                if (pointsResult.success) {
                    // The lock keeps this replacement apart from the lookup in getPointInfoById.
                    // The list is cleared and refilled, so each successful load drops the points
                    // from the one before.
                    synchronized(points) {
                        points.clear()
                        points.addAll(pointsResult.data)
                    }
                    mutableUiState.postValue(Event(UiState.Points(pointsResult.data)))
                }
            }
        }
    }

    fun getPointInfoById(pointId: String) {
        scope.launch {
            withContext(Dispatchers.Default) {
                // Matches the given id against each point's address field; when no point matches,
                // no state is emitted at all.
                val point = synchronized(points) { points.firstOrNull { it.address == pointId } }
                if(point != null) withContext(Dispatchers.Main) {
                    mutableUiState.value = Event(UiState.PointData(point))
                }
            }
        }
    }

    sealed class UiState {
        data class Points(val points: List<MapPoint>) : UiState()
        data class PointData(val data: MapPoint): UiState()
        data class Progress(val loading: Boolean) : UiState()
    }

}
