/*
 * Pairs a serializable value with the millisecond time it was recorded, taken from the system
 * clock unless given explicitly.
 */
package fingerprint.collect;

import java.io.Serializable;

final class TimestampedValue<T extends Serializable> {
    
    public final Serializable value;
    public final long timestamp;
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class<?> otherClass = o.getClass();
            // Exact class comparison, so a subclass instance never equals this one.
            if (TimestampedValue.class == otherClass) {
                final TimestampedValue timestampedValue = (TimestampedValue) o;
                // Equality and hashCode look only at value, so two entries recorded at different
                // times compare equal; value must not be null for either method to work.
                return this.value.equals(timestampedValue.value);
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    
    public TimestampedValue(final Serializable value, final long timestamp) {
        this.value     = value;
        this.timestamp = timestamp;
    }

    public TimestampedValue(final Serializable value) {
        this.value     = value;
        this.timestamp = System.currentTimeMillis();
    }
}
