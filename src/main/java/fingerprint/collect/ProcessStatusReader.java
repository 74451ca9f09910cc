/*
 * Returns the status from the native library of the shared provider, or -1 when that library is
 * not loaded.
 */
package fingerprint.collect;

public final class ProcessStatusReader implements StatusSource {
    
    @Override
    public final int getStatus2() {
        final FingerprintProvider provider = ProviderHolder.getInstance();
        if (provider.isLoaded()) {
            return provider.getNativeLib().getStatus();
        }
        return -1;
    }
}
