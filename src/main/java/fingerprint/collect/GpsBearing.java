/*
 * Provides the device bearing as a string. A cached value is used while it is within the
 * configured period, unless LocationUtil reports that a refresh is needed. Otherwise collect
 * checks the fine location permission and the location manager, reads the best fix, formats its
 * bearing and stores it. Each missing prerequisite raises ProviderUnavailableException.
 */
package fingerprint.collect;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.Locale;

import lombok.SneakyThrows;

import zone.bi.mobile.fingerprint.api.GpsCachingPeriod;
import zone.bi.mobile.fingerprint.api.ParameterType;

class GpsBearing extends BaseParameter<String>
        implements CachedParameter<String> {
    public final Context context;
    public final CacheStore cache;
    public final GpsCachingPeriod cachingPeriod;
    public final LocationManager locationManager;

    public GpsBearing(
            Context context,
            CacheStore cache,
            LocationManager locationManager,
            GpsCachingPeriod cachingPeriod
    ) {
        super(ParameterType.GpsBearing);
        this.context = context;
        this.cache = cache;
        this.locationManager = locationManager;
        this.cachingPeriod = cachingPeriod;
    }

    @Override
    public final CacheStore getCache() {
        return this.cache;
    }

    @SneakyThrows
    @Override
    public final String collect() {
        String value = getValue(cachingPeriod.periodMillis);

        LocationManager locationManager = this.locationManager;
        // A cache hit with no location manager is returned without checking the permission.
        if (value != null && (locationManager == null || !LocationUtil.shouldRefresh(locationManager))) {
            return value;
        }
        if (!AccessVerifier.Verify(context, "android.permission.ACCESS_FINE_LOCATION")) {
            throw new ProviderUnavailableException("permission ACCESS_FINE_LOCATION was not granted");
        }
        if (locationManager == null) {
            throw new ProviderUnavailableException("mLocationManager == null");
        }
        Location bestLocation;
        bestLocation = LocationUtil.getBestLocation(locationManager);
        if (bestLocation == null) {
            throw new ProviderUnavailableException("bestLocation == null");
        }

        // Locale.US keeps a dot as the decimal mark on any device locale; %f prints six decimals,
        // e.g. 90.5 becomes "90.500000".
        value = String.format(Locale.US, "%f", bestLocation.getBearing());

        // Stored with the current time, so the next call within the period reuses this text.
        store(value);
        return value;
    }
}
