/*
 * Extends FingerprintSource with access to the loaded native library wrapper.
 */
package fingerprint.collect;

import zone.bi.mobile.fingerprint.impl.ntl.Brg;

public interface NativeFingerprintSource extends FingerprintSource {
    Brg getNativeLib();
}
