/*
 * Collects nine location-related parameters, passed to the constructor in a fixed order, into one
 * map per collect call. That map is appended to the list returned by the base class's collect, and
 * each entry is keyed by the parameter type's name. Before collecting, it checks whether the
 * GpsAltitude parameter holds a value for the configured caching period. If it holds none, and the
 * LocationManager is null or has no last known location, a LocationStatusParameter result of "0"
 * is rewritten to "2". When that happens and the gps provider is enabled, a MainThreadCallback job
 * runs, which posts work to the main thread. The LocationListener callbacks do nothing.
 */
package fingerprint.collect;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import zone.bi.mobile.fingerprint.api.GpsCachingPeriod;
import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableHashMap;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableListOfSerializableHashMaps;

class ParameterCollector extends BaseParameter<SerializableListOfSerializableHashMaps> implements BackgroundTask<String>, LocationListener {

    /**
     * Iteration follows the constructor's add order, which decides which entry wins if two
     * parameters share a type name.
     */
    public final ArrayList<BaseParameter<?>> parameters = new ArrayList<>();
    public final Context context;
    public final CacheStore settings;
    public final GpsCachingPeriod gpsPeriod;
    public final LocationManager locationManager;

    @Override
    public final CacheStore getCache() {
        return settings;
    }

    @Override
    public final BackgroundTask.Job2 createJob() {
        // This is the same job type that collect runs directly when it rewrites a status.
        return new MainThreadCallback(this);
    }

    public ParameterCollector(Context context, CacheStore settings, GpsCachingPeriod gpsPeriod, LocationManager locationManager, LocationProvider locationProvider, LocationSignal locationSignal, GpsAltitude gpsAltitude, LocationFieldParameter locationFieldParameter, LocationDetailParameter locationDetailParameter, GpsBearing gpsBearing, LocationSpeedParameter locationSpeedParameter, LocationStatusParameter locationStatusParameter, GpsTime gpsTime) {
        super(ParameterType.R);
        this.context = context;
        this.settings = settings;
        this.gpsPeriod = gpsPeriod;
        this.locationManager = locationManager;
        this.parameters.add(locationProvider);
        this.parameters.add(locationSignal);
        this.parameters.add(gpsAltitude);
        this.parameters.add(locationFieldParameter);
        this.parameters.add(locationDetailParameter);
        this.parameters.add(gpsBearing);
        this.parameters.add(locationSpeedParameter);
        this.parameters.add(locationStatusParameter);
        this.parameters.add(gpsTime);
    }

    @Override
    public final Serializable getDefaultValue() {
        return new SerializableListOfSerializableHashMaps(1);
    }

    @Override
    public final void onLocationChanged(Location location) {
    }

    @Override
    public final void onProviderEnabled(String s) {
    }

    @Override
    public final void onProviderDisabled(String s) {
    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Serializable collect() {
        SerializableListOfSerializableHashMaps list = (SerializableListOfSerializableHashMaps) super.collect();
        // The base collect must return a list. A null here throws NullPointerException before any
        // parameter is collected.
        Objects.requireNonNull(list);
        SerializableHashMap serializableHashMap = new SerializableHashMap();
        // Whether the altitude parameter already holds a value for the configured caching period
        boolean hasCachedLocation;
        Iterator<BaseParameter<?>> it = this.parameters.iterator();
        while (true) {
            if (!it.hasNext()) {
                hasCachedLocation = false;
                break;
            }
            BaseParameter<?> next = it.next();
            // Only GpsAltitude entries are checked, with gpsPeriod.a passed to getValue. The loop
            // stops at the first non-null value.
            if ((next instanceof GpsAltitude) && ((CachedLocationParameter) next).getValue(this.gpsPeriod.a) != null) {
                hasCachedLocation = true;
                break;
            }
        }
        for (BaseParameter<?> baseParameter : this.parameters) {
            ParameterType parameterType = baseParameter.type;
            String name = parameterType.name();
            try {
                Serializable collect = baseParameter.collect();
                // A null result adds no key, so the name is missing from the map rather than
                // mapped to null.
                if (collect != null) {
                    serializableHashMap.put(name, collect);
                }
            } catch (ParameterFallbackException e) {
                // Types whose b flag is set get the exception's default value for that type. Other
                // types have any entry under that name removed. Exceptions other than
                // ParameterFallbackException propagate out of collect.
                if (parameterType.b) {
                    serializableHashMap.put(name, e.defaultValueFor(parameterType));
                } else {
                    serializableHashMap.remove(name);
                }
            }
        }
        LocationManager locationManager = this.locationManager;
        // For example, a null locationManager with no cached altitude enters this block. A cached
        // altitude skips it even when there is no last known location.
        if ((locationManager == null || LocationUtil.getLastKnownLocation(locationManager) == null) && !hasCachedLocation) {
            for (BaseParameter<?> baseParameter2 : this.parameters) {
                if (baseParameter2 instanceof LocationStatusParameter) {
                    String str = (String) serializableHashMap.get(baseParameter2.type.name());
                    if (str != null && str.equals("0")) {
                        serializableHashMap.put(baseParameter2.type.name(), "2");
                        if (locationManager != null && locationManager.isProviderEnabled("gps")) {
                            // run only posts to the main looper, so collect does not wait for the
                            // posted task. It runs once for each status entry that is rewritten.
                            new MainThreadCallback(this).run();
                        }
                    }
                }
            }
        }
        list.add(serializableHashMap);
        return list;
    }
}
