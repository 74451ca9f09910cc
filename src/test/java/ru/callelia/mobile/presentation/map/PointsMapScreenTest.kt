/*
 * Checks the service-points map in two ways. With location granted and a GPS fix set, the map's
 * placemarks are read through reflection and compared with the backend's two points. One point's
 * tap listeners are then fired to open its details. With GPS off, the screen asks the user to turn
 * location on and opens the settings.
 */
package ru.callelia.mobile.presentation.map

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ru.callelia.mobile.R
import ru.callelia.mobile.presentation.Launcher
import ru.callelia.mobile.presentation.Launcher.await
import ru.callelia.mobile.presentation.Launcher.find
import ru.callelia.mobile.presentation.Launcher.screenshot
import ru.callelia.mobile.presentation.Launcher.started
import ru.callelia.mobile.presentation.Launcher.tap
import ru.callelia.mobile.presentation.Launcher.text
import ru.callelia.mobile.presentation.Launcher.texts

/** The service points' map, from the launcher: the backend's points on the MapKit stand-in, a point's details, location off. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PointsMapScreenTest {
    companion object {
        private val server = Launcher.startBackend()

        @AfterClass @JvmStatic
        fun stop() = server.stop(0)
    }

    /**
     * Both tests drive this LocationManager through its shadow.
     */
    private val locations = ApplicationProvider.getApplicationContext<Context>().getSystemService(LocationManager::class.java)

    /** The stand-in's members that the map would draw and tap (the stand-in holds them unexposed). */
    private fun <T> MapObject.field(owner: Class<*>, name: String): T =
        @Suppress("UNCHECKED_CAST") (owner.getDeclaredField(name).apply { isAccessible = true }.get(this) as T)

    /**
     * Walks nested collections depth first, keeping the order the children are held in; anything
     * that is not a collection must be a placemark, or the cast throws.
     */
    private fun placemarks(c: MapObjectCollection): List<PlacemarkMapObject> =
        c.field<List<MapObject>>(MapObjectCollection::class.java, "children")
            .flatMap { if (it is MapObjectCollection) placemarks(it) else listOf(it as PlacemarkMapObject) }

    @Test
    fun pointsOnTheMapAndTheirDetails() {
        // Permission, provider and fix are all set before the log-in, so the map finds location
        // available when it opens.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.75; longitude = 37.62 })
        val main = Launcher.logIn()
        main.tap("Пункты обслуживания")
        val map = main.await("the map") { main.find<MapView>(R.id.mapView) }.map
        val points = main.await("the points") { placemarks(map.mapObjects).takeIf { it.isNotEmpty() } }
        // Coordinates are compared as Float pairs, so the check against 55.75f and the others
        // ignores digits past float precision.
        val at = points.map { it.field<Point>(PlacemarkMapObject::class.java, "geometry").let { p -> p.latitude.toFloat() to p.longitude.toFloat() } }
        assertEquals(listOf(55.75f to 37.61f, 55.76f to 37.65f), at)

        // A tap is made by calling every tap listener of the second point with that point and its
        // coordinates.
        points[1].field<List<MapObjectTapListener>>(MapObject::class.java, "tapListeners").forEach { it.onMapObjectTap(points[1], Point(55.76, 37.65)) }
        main.await("the point's details") { main.text("г. Примерск, ул. Лесная, д. 10") }
        main.screenshot("map-point")
        // On failure the message shows every text on the screen.
        assertTrue(main.texts().toString(), main.texts().containsAll(listOf("+7 800 000-00-02", "office2@example.org", "Пн–Пт 09:00–17:00")))
    }

    @Test
    fun locationOffOffersTheSettings() {
        // Only the GPS provider is turned off here, and the dialog is expected from that.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val main = Launcher.logIn()
        main.tap("Пункты обслуживания")
        main.await("the location dialog") { main.text("Включите определение геопозиции в настройках и перезапустите приложение.") }
        main.screenshot("map-location-off")
        main.tap("В настройки")
        // The intent started by the "В настройки" tap must carry the system settings action.
        assertEquals(Settings.ACTION_SETTINGS, main.started()?.action)
    }
}
