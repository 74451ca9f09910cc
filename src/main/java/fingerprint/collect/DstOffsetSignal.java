/*
 * Reports the default time zone's daylight-saving shift in whole minutes as a string, or "0"
 * outside daylight time. For example, a saving of 3,600,000 ms gives "60".
 */
package fingerprint.collect;

import java.io.Serializable;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.ParameterType;

class DstOffsetSignal extends BaseParameter<String> {
    public DstOffsetSignal() {
        super(ParameterType.TimeZoneDSTOffset);
    }

    @Override
    public final Serializable readValue() {
        TimeZone timeZone = TimeZone.getDefault();
        long minutes = 0;
        if (timeZone.inDaylightTime(new Date())) {
            minutes = TimeUnit.MILLISECONDS.toMinutes((long) timeZone.getDSTSavings());
        }
        return Long.toString(minutes);
    }
}
