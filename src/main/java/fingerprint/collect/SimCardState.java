/*
 * Reports how many SIM cards are present, as "0", "1" or "2", and caches the result through the
 * cache store. A TelephonyManager is required. On API 26 and later, two slot states are read
 * through helper calls; on older versions, the single getSimState is used.
 */
package fingerprint.collect;

import android.os.Build;
import android.telephony.TelephonyManager;

import lombok.SneakyThrows;

import zone.bi.mobile.fingerprint.api.ParameterType;

class SimCardState extends BaseParameter<String>
        implements CachedParameter<String> {

    public final CacheStore cache;
    public final TelephonyManager telephonyManager;

    public SimCardState(CacheStore cache, TelephonyManager telephonyManager) {
        super(ParameterType.SimCard);
        this.cache = cache;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final CacheStore getCache() {
        return this.cache;
    }

    @SneakyThrows
    @Override
    public final String collect() {
        TelephonyManager telephonyManager = this.telephonyManager;
        if (telephonyManager == null) {
            throw new ProviderUnavailableException("mTelephonyManager == null");
        }

        // A cached value younger than 100 ms is returned as is; otherwise the count is recomputed
        // and stored.
        String value = getValue(100L);

        if (value == null) {
            if (Build.VERSION.SDK_INT >= 26) {
                int state0 = androidx.appcompat.app.b_2.d(telephonyManager);
                int state1 = androidx.appcompat.app.b_2.A(telephonyManager);
                boolean sim0Present = isSimPresent(state0);
                boolean sim1Present = isSimPresent(state1);

                if (sim0Present || sim1Present) {
                    // Gives "2" only when both slots hold a SIM; a SIM in just one slot, either
                    // one, gives "1".
                    value = (sim0Present && !sim1Present) || !sim0Present ? "1" : "2";
                } else {
                    value = "0";
                }
            } else {
                if (isSimPresent(telephonyManager.getSimState())) {
                    value = "1";
                } else {
                    value = "0";
                }
            }
            store(value);
        }
        return value;
    }

    /**
     * Cards locked behind a PIN, a PUK or a network lock count as present, as do ready ones;
     * absent, unknown and other states do not.
     */
    public static boolean isSimPresent(int simState) {
        return simState == TelephonyManager.SIM_STATE_PIN_REQUIRED ||
                simState == TelephonyManager.SIM_STATE_PUK_REQUIRED ||
                simState == TelephonyManager.SIM_STATE_NETWORK_LOCKED ||
                simState == TelephonyManager.SIM_STATE_READY;
    }
}
