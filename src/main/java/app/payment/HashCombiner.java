package app.payment;

public final class HashCombiner {
    /**
     * Hash step with multiplier 31, built on a_2.d from the value and the running hash.
     */
    public static int combineHash(int hash, String value) {
        return android.support.v4.media.a_2.d(value, hash, 31);
    }
}
