/*
 * Returns the device latitude as a string formatted by CoordinateFormatter, cached for the
 * configured GPS caching period. A cached value is reused unless a location manager exists and
 * LocationUtil.shouldRefresh asks for a new fix; otherwise the best location is read, formatted
 * and stored. Each failure to get a fix throws ProviderUnavailableException with its reason, and
 * the catch rethrows it unchanged through sneakyThrow.
 */
package fingerprint.collect;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.GpsCachingPeriod;
import zone.bi.mobile.fingerprint.api.ParameterType;

class LocationSignal extends BaseParameter<String> implements CachedParameter<String> {
    public final Context context;
    public final CacheStore store;
    public final LocationManager locationManager;
    public final GpsCachingPeriod cachingPeriod;

    public LocationSignal(Context context, CacheStore store, LocationManager locationManager, GpsCachingPeriod gpsCachingPeriod) {
        super(ParameterType.T);
        this.context = context;
        this.store = store;
        this.locationManager = locationManager;
        this.cachingPeriod = gpsCachingPeriod;
    }

    @Override
    public final CacheStore getCache() {
        return this.store;
    }

    @Override
    public final Serializable readValue() {
        try {
            String formatted = (String) getValue(this.cachingPeriod.period);
            LocationManager locationManager = this.locationManager;
            // Example: with a cached value and a null location manager the cache wins, since no
            // refresh check is possible.
            if (formatted != null && (locationManager == null || !LocationUtil.shouldRefresh(locationManager))) {
                return formatted;
            }
            // The permission is checked before the manager, so with both missing the permission
            // message is the one thrown.
            if (!PermissionUtil.isGranted(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                throw new ProviderUnavailableException("permission ACCESS_FINE_LOCATION was not granted");
            }
            if (locationManager == null) {
                throw new ProviderUnavailableException("mLocationManager == null");
            }
            Location bestLocation = LocationUtil.getBestLocation(locationManager);
            if (bestLocation != null) {
                // Only the latitude goes into the value; the longitude is not read.
                formatted = CoordinateFormatter.formatCoordinate(bestLocation.getLatitude());
                store(formatted);
                return formatted;
            }
            throw new ProviderUnavailableException("bestLocation == null");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
