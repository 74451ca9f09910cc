/*
 * Reports the device model string from Build.MODEL, passed through CoordinateFormatter.sanitize
 * before it is returned.
 */
package fingerprint.collect;

import android.os.Build;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

class DeviceModelSignal extends BaseParameter<String> {
    public DeviceModelSignal() {
        super(ParameterType.DeviceModel);
    }

    @Override
    public final Serializable readValue() {
        return CoordinateFormatter.sanitize(Build.MODEL);
    }
}
