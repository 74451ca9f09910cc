/*
 * Creates one shared FingerprintProvider on first request and returns it afterwards. The method
 * and its inner block both lock the class, so concurrent first calls get the same instance.
 */
package fingerprint.collect;

public final class ProviderHolder {
    public static FingerprintProvider instance = null;

    public static synchronized FingerprintProvider getInstance() {
        FingerprintProvider fingerprintProvider;
        synchronized (ProviderHolder.class) {
            if (instance == null) {
                instance = new FingerprintProvider();
            }
            fingerprintProvider = instance;
        }
        return fingerprintProvider;
    }
}
