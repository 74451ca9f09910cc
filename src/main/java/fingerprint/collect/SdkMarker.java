/*
 * Memberless tag interface, implemented here by NativeMarker.
 */
package fingerprint.collect;

public interface SdkMarker {
}
