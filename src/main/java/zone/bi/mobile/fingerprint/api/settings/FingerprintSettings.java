/*
 * Abstract settings whose subclasses supply the GPS caching period, tracked items and JSON
 * serializer, while caching is reported as enabled by default.
 */
package zone.bi.mobile.fingerprint.api.settings;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import app.payment.FingerprintConfig;

import zone.bi.mobile.fingerprint.api.GpsCachingPeriod;
import zone.bi.mobile.fingerprint.api.serialize.JsonStringSerializer;
import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public abstract class FingerprintSettings<T>
{
	public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis( 1L );

	/**
	 * Whether cached reporting is enabled.
	 *
	 * @return true if caching is enabled
	 */
	public boolean isCachingEnabled()
	{
		// A FingerprintConfig instance reports caching off; any other subclass reports it on
		// unless it overrides this method.
		return !(this instanceof FingerprintConfig);
	}

	public abstract GpsCachingPeriod getGpsCachingPeriod();

	public abstract HashSet getTrackedItems();

	public abstract JsonStringSerializer getSerializer();
}
