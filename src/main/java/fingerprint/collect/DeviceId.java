/*
 * Returns the telephony device identifier. getEntries declares READ_PHONE_STATE as its needed
 * permission, and getContext exposes the context. A missing TelephonyManager and a null identifier
 * both end collection with SkipException rather than a value.
 */
package fingerprint.collect;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.HashSet;

import lombok.SneakyThrows;

import zone.bi.mobile.fingerprint.api.ParameterType;

class DeviceId extends BaseParameter<String>
        implements ContextHolder, Marker {

    public final Context context;
    public final TelephonyManager telephonyManager;

    public DeviceId(Context context, TelephonyManager telephonyManager) {
        super(ParameterType.HardwareID);
        this.context = context;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final HashSet<Permission> getEntries() {
        // A one-element set holding only READ_PHONE_STATE.
        return CollectionUtils.hashSetOf(new Permission[]{Permission.READ_PHONE_STATE});
    }

    @SneakyThrows
    @Override
    public final String collect() {
        TelephonyManager telephonyManager = this.telephonyManager;
        if (telephonyManager == null) {
            throw new SkipException("");
        }
        // getDeviceId can return null when no identifier is available, so the result is checked
        // before it is returned.
        String deviceId = telephonyManager.getDeviceId();

        if (deviceId == null) {
            throw new SkipException("deviceId == null");
        }

        return deviceId;
    }
}
