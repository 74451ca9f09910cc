/*
 * Persists cached parameter values in a private SharedPreferences file. The parameter type's
 * valueClass, which must be String, Integer, Long, Boolean or Float, picks the typed getter or
 * putter. Each value sits under the type's key, and its timestamp sits under that key plus
 * "_time". load returns null when the value key is absent, and storing null removes that key.
 */
package fingerprint.collect;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.Objects;

import zone.bi.mobile.fingerprint.api.FingerprintGeneralException;
import zone.bi.mobile.fingerprint.api.ParameterType;

class SharedPreferencesCacheStore extends CacheStore {

    public final SharedPreferences preferences;

    public SharedPreferencesCacheStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public final TimestampedValue load(ParameterType parameterType) {
        Class<?> type = parameterType.valueClass;

        // Only the value key is checked here; a missing timestamp is read back as 0.
        if (!preferences.contains(parameterType.key())) {
            return null;
        }

        Object o;
        if (type == String.class) {
            o = preferences.getString(parameterType.key(), null);
        } else if (type == Integer.class) {
            // The fallback defaults do not apply because the key exists; a stored value of another
            // type makes the typed getter throw ClassCastException.
            o = preferences.getInt(parameterType.key(), -1);
        } else if (type == Long.class) {
            o = preferences.getLong(parameterType.key(), -1L);
        } else if (type == Boolean.class) {
            o = preferences.getBoolean(parameterType.key(), false);
        } else if (type == Float.class) {
            // The -1L default is widened to the float -1.0.
            o = preferences.getFloat(parameterType.key(), -1L);
        } else {
            throw new FingerprintGeneralException("unknown value class for SharedPreferencesCacheStore: " +
                    type.getCanonicalName());
        }

        long timeDiff = preferences.getLong(parameterType.key() + "_time", 0);
        return new TimestampedValue(Objects.requireNonNull((Serializable) o), timeDiff);
    }

    @Override
    public final void store(
            ParameterType parameterType,
            TimestampedValue value
    ) {
        if (value == null) {
            // Only the value key is removed; the "_time" entry stays, and load still reports
            // absence because it checks just the value key.
            preferences.edit()
                    .remove(parameterType.key())
                    .apply();
            return;
        }

        Class<?> type = parameterType.valueClass;
        Serializable o = value.value;

        // A value class outside these five writes no value, though the timestamp below is still
        // written.
        if (type == String.class) {
            preferences.edit().putString(parameterType.key(), (String) o)
                    .apply();
        } else if (type == Integer.class) {
            preferences.edit().putInt(parameterType.key(), (Integer) o)
                    .apply();
        } else if (type == Long.class) {
            preferences.edit().putLong(parameterType.key(), (Long) o)
                    .apply();
        } else if (type == Boolean.class) {
            preferences.edit().putBoolean(parameterType.key(), (Boolean) o)
                    .apply();
        } else if (type == Float.class) {
            preferences.edit().putFloat(parameterType.key(), (Float) o)
                    .apply();
        }

        // Each write uses its own editor and apply, so the value and the timestamp are saved
        // asynchronously as two separate commits.
        preferences.edit().putLong(parameterType.key() + "_time", value.timestamp)
                .apply();

    }

}
