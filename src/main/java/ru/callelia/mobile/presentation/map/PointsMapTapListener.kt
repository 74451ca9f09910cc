/*
 * Handles a tap on a map placemark by reading its String id from the placemark's user data and
 * asking the fragment's view model for that point's info. It then shows the point panel and
 * attaches the schedule adapter to the working-hours list.
 */
package ru.callelia.mobile.presentation.map

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import ru.callelia.mobile.core.extension.setVisible

class PointsMapTapListener(private val fragment: PointsMapFragment) : MapObjectTapListener {
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        // Both casts throw if the tapped object is not a placemark or its user data is not a
        // String.
        val placeMark = mapObject as PlacemarkMapObject
        val id = placeMark.userData as String
        fragment.viewModel.getPointInfoById(id)
        fragment.apply {
            binding.layoutPointRoot.setVisible(true)

            binding.rvWorkingHours.apply {
                itemAnimator = null
                adapter = scheduleAdapter
            }
        }
        // Returning true marks the tap as handled.
        return true
    }
}
