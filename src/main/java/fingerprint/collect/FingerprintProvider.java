/*
 * Loads the fingerprint native library once and hands out its wrapper. tryLoad and isLoaded
 * synchronize on the same instance, so later checks see a nativeLib written after a successful
 * load. A failed attempt leaves the field null and can be retried. getNativeLib throws
 * FingerprintGeneralException until a load has succeeded, and the three factories build new
 * objects on each call.
 */
package fingerprint.collect;

import android.content.Context;

import java.util.Locale;

import zone.bi.mobile.fingerprint.api.FingerprintGeneralException;
import zone.bi.mobile.fingerprint.impl.cs.Collector;
import zone.bi.mobile.fingerprint.impl.ntl.Brg;

public final class FingerprintProvider implements NativeFingerprintSource {
    public final NativeLoader helper = new NativeLoader();

    /**
     * Null until tryLoad succeeds; isLoaded tests only this field.
     */
    public Brg nativeLib;

    @Override
    public final Brg getNativeLib() {
        if (isLoaded()) {
            return this.nativeLib;
        }
        throw new FingerprintGeneralException(EncodedStrings.decode(new byte[]{}));
    }

    @Override
    public final synchronized boolean isLoaded() {
        return this.nativeLib != null;
    }

    @Override
    public final SettingsVersionProvider createSnapshot() {
        isLoaded();
        return new SettingsVersionProvider();
    }

    @Override
    public final Collector createCollector(Context context) {
        isLoaded();
        return new Collector(context);
    }

    @Override
    public final ProcessStatusReader createDeviceInfo() {
        isLoaded();
        return new ProcessStatusReader();
    }

    @Override
    public final synchronized boolean tryLoad(Context context) {
        boolean isLoaded = isLoaded();
        if (!isLoaded) {
            this.helper.getClass();
            Brg brg = new Brg();
            String libraryDir = context.getApplicationInfo().nativeLibraryDir;
            isLoaded = false;
            String libraryName = Brg.LIBRARY_NAME;
            boolean loadedByName = false;
            try {
                // The plain library name is tried first and resolved by the runtime on its own
                // search path. The UnsatisfiedLinkError is swallowed so the full-path attempt
                // below can run.
                System.loadLibrary(libraryName);
                isLoaded = true;
                loadedByName = true;
            } catch (UnsatisfiedLinkError e) {
            }
            // Fall back to loading the library file from the app's native library directory.
            if (!loadedByName) {
                try {
                    // Locale.ROOT keeps the formatted path independent of the device locale.
                    System.load(String.format(Locale.ROOT, EncodedStrings.decode(new byte[]{}), libraryDir, libraryName));
                    isLoaded = true;
                } catch (UnsatisfiedLinkError e) {
                }
            }
            // The wrapper is kept only if one of the two loads worked, so after a total failure
            // getNativeLib keeps throwing.
            if (isLoaded) {
                this.nativeLib = brg;
            }
        }
        return isLoaded;
    }
}
