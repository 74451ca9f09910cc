/*
 * Reports Build.VERSION.SDK_INT as a decimal string, for example "33" on a device at API level 33.
 */
package fingerprint.collect;

import android.os.Build;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

class ApiLevelSignal extends BaseParameter<String> {
    public ApiLevelSignal() {
        super(ParameterType.SupportedAPILevel);
    }

    @Override
    public final Serializable readValue() {
        return Integer.toString(Build.VERSION.SDK_INT);
    }
}
