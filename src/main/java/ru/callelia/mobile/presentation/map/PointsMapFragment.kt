/*
 * Shows service points on a Yandex MapKit map and a details panel for the chosen point. onAttach
 * injects dependencies and initializes MapKit; onViewCreated wires the panel toggles, observes the
 * view model's uiState and calls checkInitMapView, which checks the GPS provider and location
 * permission before startLocationUpdates. The first location fix centers the camera and asks the
 * view model for points; the Points state then adds placemarks and the PointData state fills the
 * panel. onStart and onStop forward lifecycle to MapKit and the map view and subscribe or
 * unsubscribe location updates. The binding exists only between onCreateView and onDestroyView.
 */
package ru.callelia.mobile.presentation.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.inputmethod.CallbackAdapter
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.location.FilteringMode
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationManager
import com.yandex.mapkit.location.LocationStatus
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.ui_view.ViewProvider
import javax.inject.Inject
import ru.callelia.mobile.App
import ru.callelia.mobile.R
import ru.callelia.mobile.core.common.Logger
import ru.callelia.mobile.core.extension.setSafeOnClickListener
import ru.callelia.mobile.core.extension.setVisible
import ru.callelia.mobile.core.ui.fingerprintadapter.FingerprintAdapter
import ru.callelia.mobile.databinding.FragmentPointsMapBinding
import ru.callelia.mobile.di.ApplicationComponent
import ru.callelia.mobile.domain.common.BaseFragment
import ru.callelia.mobile.presentation.ViewModelFactory
import ru.callelia.mobile.presentation.agreement.ToolbarClickListener

/**
 * The camera listener is registered in startLocationUpdates, and its callback does nothing; the
 * user location callbacks below only log.
 */
class PointsMapFragment : BaseFragment(), UserLocationObjectListener, CameraListener {

    companion object {
        /**
         * Used as a list index into point.phones, so 0 selects the first entry.
         */
        const val initMarker = 0
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Registered once, with the fragment: registering again from checkInitMapView (the retry
     * button) after the fragment has started would throw.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        { CallbackAdapter(20, this).onActivityResult(it) }
    )
    /**
     * Set in onCreateView and cleared in onDestroyView; code reads it through binding, which
     * throws while it is null.
     */
    private var _binding: FragmentPointsMapBinding? = null
    /**
     * Both the manager and the listener stay null until startLocationUpdates runs, so before that
     * onStart and onStop do nothing about location.
     */
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null
    /**
     * Makes only the first fix move the camera and load points; onDestroyView resets it so a
     * recreated view centers again.
     */
    private var locationCentered = false
    private val appComponent: ApplicationComponent by lazy {
        (requireActivity().application as App).component
    }
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PointsMapViewModel::class.java]
    }
    /**
     * Starts at latitude 0, longitude 0 and is replaced by the first fix before the camera move
     * reads it.
     */
    private var currentPosition: Point = Point(0.0, 0.0)
    /**
     * A single instance, built with this fragment, is added to every placemark.
     */
    private val tapListener = PointsMapTapListener(this)
    /**
     * Lazy without synchronization; it is only touched from the uiState observer.
     */
    internal val scheduleAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FingerprintAdapter(listOf(ScheduleFingerprint()))
    }

    /**
     * The old listener is unsubscribed first, so a retry does not leave a stale listener
     * subscribed. Only one update is requested here; continuous updates begin at the next onStart.
     */
    internal fun startLocationUpdates() {
        val mapKit = MapKitFactory.getInstance()
        locationListener?.let { locationManager?.unsubscribe(it) }
        locationManager = mapKit.createLocationManager()
        locationListener = object : LocationListener {
            override fun onLocationUpdated(location: Location) {
                // For a fix at 55.75, 37.61 the camera moves there at zoom 12 with azimuth and
                // tilt 0 in a one-second smooth animation. loadPoints runs once, and the flag
                // blocks every later fix.
                if (!locationCentered) {
                    val lat = location.position.latitude
                    val lon = location.position.longitude
                    currentPosition = Point(lat, lon)
                    binding.mapView.map.move(
                        CameraPosition(currentPosition, 12f, 0f, 0f),
                        Animation(Animation.Type.SMOOTH, 1f),
                        null
                    )
                    viewModel.loadPoints()
                    locationCentered = true
                }
            }

            override fun onLocationStatusUpdated(locationStatus: LocationStatus) {
                // AVAILABLE hides the location loading overlay; NOT_AVAILABLE and RESET show it
                // again.
                when (locationStatus) {
                    LocationStatus.AVAILABLE ->
                        binding.layoutLocationLoading.setVisible(false)
                    LocationStatus.NOT_AVAILABLE ->
                        binding.layoutLocationLoading.setVisible(true)
                    LocationStatus.RESET ->
                        binding.layoutLocationLoading.setVisible(true)
                }
            }
        }
        // A throw here is printed and ignored, so the overlay stays up and the camera listener is
        // still added.
        try {
            locationManager?.requestSingleUpdate(locationListener!!)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        // Runs on every call, so each retry adds this fragment as a camera listener again.
        binding.mapView.map.addCameraListener(this)
    }

    override fun onAttach(context: Context) {
        // Injection comes first so viewModelFactory is ready for the lazy viewModel, and MapKit is
        // initialized before the MapView is inflated.
        appComponent.injectPointsMapFragment(this)
        MapKitFactory.initialize(requireContext())
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPointsMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
        // Arguments: desired accuracy 0.0, interval 60 * 1000 = 60000 ms, minimum distance 1.0,
        // background use off and no filtering.
        locationListener?.let { listener ->
            locationManager?.subscribeForLocationUpdates(
                0.0,
                60 * 1000L,
                1.0,
                false,
                FilteringMode.OFF,
                listener
            )
        }
    }

    override fun onStop() {
        // Mirrors onStart in reverse: MapKit and the map view stop and the listener is
        // unsubscribed while the binding still exists.
        MapKitFactory.getInstance().onStop()
        locationListener?.let { locationManager?.unsubscribe(it) }
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(ToolbarClickListener(binding.toolbar, 7))
        // Visible details are hidden with a down arrow; hidden ones are shown with an up arrow.
        binding.layoutPointHeader.setSafeOnClickListener {
            if (binding.layoutDetails.isVisible) {
                binding.layoutDetails.setVisible(false)
                binding.ivPointExpand.setImageResource(R.drawable.ic_arrow_down)
            } else {
                binding.layoutDetails.setVisible(true)
                binding.ivPointExpand.setImageResource(R.drawable.ic_arrow_up)
            }
        }
        binding.ivWorkingHoursExpand.setSafeOnClickListener {
            binding.rvWorkingHours.setVisible(!binding.rvWorkingHours.isVisible)
        }
        binding.btnRetryGps.setSafeOnClickListener {
            checkInitMapView()
        }
        // consume() can return null, and then the state is skipped.
        viewModel.uiState.observe(viewLifecycleOwner){ event ->
            event?.consume()?.let { state ->
                when (state) {
                    is PointsMapViewModel.UiState.Points -> {
                        // Each Points state adds a fresh collection. Each marker is a plain View
                        // whose background is ic_marker, placed at lat and lon converted to
                        // Double. The address becomes the placemark's userData, the only per-point
                        // data it carries.
                        val mapObjectCollection = binding.mapView.map.mapObjects.addCollection()
                        if (state.points.isNotEmpty()) {
                            state.points.forEach {
                                val view = View(context)
                                view.background = ContextCompat.getDrawable(view.context, R.drawable.ic_marker)
                                val placemarkMapObject = mapObjectCollection.addPlacemark(
                                    Point(it.lat.toDouble(), it.lon.toDouble()),
                                    ViewProvider(view)
                                )
                                placemarkMapObject.userData = it.address
                                placemarkMapObject.addTapListener(tapListener)
                            }
                        }
                    }

                    is PointsMapViewModel.UiState.Progress -> binding.layoutPointsLoading.setVisible(state.loading)
                    is PointsMapViewModel.UiState.PointData -> {
                        val point = state.data
                        binding.tvAddress.text = point.address
                        // Shows the first phone only, or nothing when the phones list is empty.
                        binding.tvPhone.text = point.phones.getOrNull(initMarker).orEmpty()
                        binding.tvEmail.text = point.email
                        // toList hands the adapter its own list instance rather than the schedule
                        // object itself.
                        scheduleAdapter.submitList(
                            point.schedule.toList()
                        )
                    }

                    else -> {
                    }
                }
            }
        }
        // Runs after the observer is registered, so states posted once updates start have a
        // receiver.
        checkInitMapView()
    }

    private fun checkInitMapView() {
        // Only the GPS provider is checked; with GPS off the network provider is not considered.
        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        val isEnabled = manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        if (isEnabled) {
            binding.mapView.setVisible(true)
            binding.layoutLocationLoading.setVisible(true)
            // Permissions are requested only when both fine and coarse are denied; either grant is
            // enough to start updates.
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) else {
                startLocationUpdates()
            }
        } else {
            // With GPS off the map and overlay are hidden and a dialog offers the system settings
            // screen.
            binding.mapView.setVisible(false)
            binding.layoutLocationLoading.setVisible(false)
            showDialog(
                title = getString(R.string.include_location),
                message = "Включите определение геопозиции в настройках и перезапустите приложение.",
                showNegativeButton = true,
                textNegativeButton = getString(R.string.ok),
                textPositiveButton = "В настройки",
                positiveButtonListener = {
                    try {
                        // A failure to open settings is printed instead of crashing.
                        startActivity(Intent(Settings.ACTION_SETTINGS))
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The next view's first fix centers the camera and loads points again.
        locationCentered = false
    }

    override fun onObjectAdded(p0: UserLocationView) {
        // These callbacks only write the view's string form to the log.
        Logger.d(p0.toString())
    }

    override fun onObjectRemoved(p0: UserLocationView) {
        Logger.d(p0.toString())
    }

    override fun onObjectUpdated(p0: UserLocationView, p1: ObjectEvent) {
        Logger.d(p0.toString())
    }

    override fun onCameraPositionChanged(
        p0: Map,
        cameraPosition: CameraPosition,
        p2: CameraUpdateReason,
        p3: Boolean
    ) {
    }

    override fun onResume() {
        super.onResume()
    }

    internal val binding: FragmentPointsMapBinding
        get() = _binding ?: throw RuntimeException("FragmentPointsMapBinding == null")
}
