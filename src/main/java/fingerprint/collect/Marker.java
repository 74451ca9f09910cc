/*
 * Declares no members and serves only as a type tag.
 */
package fingerprint.collect;

public interface Marker {
}
