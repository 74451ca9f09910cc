// Stand-in for the device-fingerprint SDK's marker annotation of its public API (not served by any
// registry); written from its uses in zone.bi.mobile.*.
package zone.bi.mobile.sdk.utils.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a type of the SDK's public API. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface Public {
}
