/*
 * Reports the default time zone's current offset from UTC in whole minutes as a string, daylight
 * saving included. For example, +3 hours gives "180" and -5:30 gives "-330". The GMT calendar only
 * supplies the current instant.
 */
package fingerprint.collect;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import zone.bi.mobile.fingerprint.api.ParameterType;

class TimeZoneSignal extends BaseParameter<String> {
    public TimeZoneSignal() {
        super(ParameterType.TimeZone);
    }

    @Override
    public final Serializable readValue() {
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        return Long.toString(TimeUnit.MILLISECONDS.toMinutes((long) TimeZone.getDefault().getOffset(instance.getTimeInMillis())));
    }
}
