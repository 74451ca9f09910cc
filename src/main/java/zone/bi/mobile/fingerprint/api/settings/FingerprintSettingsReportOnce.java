/*
 * Settings variant that fixes caching off: both overrides are final, so subclasses cannot turn
 * caching back on or choose their own GPS caching period.
 */
package zone.bi.mobile.fingerprint.api.settings;

import zone.bi.mobile.fingerprint.api.GpsCachingPeriod;
import zone.bi.mobile.sdk.utils.annotations.Public;

@Public
public abstract class FingerprintSettingsReportOnce<T> extends FingerprintSettings<T>
{
	@Override
	public final boolean isCachingEnabled()
	{
		return false;
	}

	@Override
	public final GpsCachingPeriod getGpsCachingPeriod()
	{
		return GpsCachingPeriod.CACHE_DISABLED;
	}
}
