/*
 * Memberless final class that implements SdkMarker as a tag.
 */
package fingerprint.collect;

public final class NativeMarker implements SdkMarker {
}
