/*
 * Reports the device's speed from the best available location as a String, caching it through
 * CacheStore under this parameter's type. A cached value, loaded with the GPS caching period as
 * its maximum age, is reused only when the location manager is missing or disabled. Otherwise a
 * fresh fix is read, which needs ACCESS_FINE_LOCATION, and the new speed is stored.
 */
package fingerprint.collect;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.GpsCachingPeriod;
import zone.bi.mobile.fingerprint.api.ParameterType;

class LocationSpeedParameter extends BaseParameter<String> implements CachedParameter<String> {
    
    public final Context context;
    public final CacheStore cache;
    public final LocationManager locationManager;
    public final GpsCachingPeriod gpsCachingPeriod;
    
    @Override
    public final CacheStore getCache() {
        return this.cache;
    }
    
    @Override
    public final Serializable readValue() throws ProviderUnavailableException {
        
        String speed = (String) getValue(gpsCachingPeriod.periodMillis);
        
        LocationManager locationManager = this.locationManager;
        // Once this branch is taken, a missing permission, manager or fix throws
        // ProviderUnavailableException, even if a cached value existed.
        if (speed == null || locationManager != null && LocationUtil.isEnabled(locationManager)) {
            if (!PermissionUtil.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
                throw new ProviderUnavailableException("permission ACCESS_FINE_LOCATION was not granted");
            }
            if (locationManager == null) {
                throw new ProviderUnavailableException("mLocationManager == null");
            }
            final Location bestLocation = LocationUtil.getBestLocation(locationManager);
            if (bestLocation == null) {
                throw new ProviderUnavailableException("bestLocation == null");
            }
            // getSpeed gives metres per second as a float, so a stationary fix is stored as "0.0".
            speed = Double.toString(bestLocation.getSpeed());
            store(speed);
        }
        return speed;
    }
    
    public LocationSpeedParameter(Context context, CacheStore cache, LocationManager locationManager, GpsCachingPeriod gpsCachingPeriod) {
        super(ParameterType.Y);
        this.context          = context;
        this.cache            = cache;
        this.locationManager  = locationManager;
        this.gpsCachingPeriod = gpsCachingPeriod;
    }
}
