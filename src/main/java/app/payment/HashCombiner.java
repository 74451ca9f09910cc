package app.payment;

public final class HashCombiner {
    /**
     * Hash step with multiplier 31, from the value and the running hash.
     */
    public static int combineHash(int hash, String value) {
        return (value.hashCode() + hash) * 31;
    }
}
