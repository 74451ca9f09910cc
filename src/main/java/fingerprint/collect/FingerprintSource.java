/*
 * Declares a native-library load attempt, a load check and three factories, implemented by
 * FingerprintProvider.
 */
package fingerprint.collect;

import android.content.Context;

import zone.bi.mobile.fingerprint.impl.cs.Collector;

public interface FingerprintSource {
    SettingsVersionProvider createSnapshot();

    Collector createCollector(Context context);

    ProcessStatusReader createDeviceInfo();

    boolean isLoaded();

    boolean tryLoad(Context context);
}
