/*
 * Settings for the fingerprint library: a fixed two-day GPS caching period, a new JSON string
 * serializer on each call, and tracked items taken from the tag list given at construction.
 */
package app.payment;

import java.util.HashSet;
import java.util.List;

import zone.bi.mobile.fingerprint.api.GpsCachingPeriod;
import zone.bi.mobile.fingerprint.api.serialize.JsonStringSerializer;
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

public final class FingerprintConfig extends FingerprintSettings<String> {

    public final List<String> fingerprintTags;

    public FingerprintConfig(List<String> fingerprintTags) {
        this.fingerprintTags = fingerprintTags;
    }

    @Override
    public final GpsCachingPeriod getGpsCachingPeriod() {
        return GpsCachingPeriod.TWO_DAYS;
    }

    /**
     * Copies the tags into a new set on each call, so duplicate tags collapse and changes a caller
     * makes to the set do not touch the list.
     */
    @Override
    public final HashSet getTrackedItems() {
        return new HashSet<>(fingerprintTags);
    }

    @Override
    public final JsonStringSerializer getSerializer() {
        return new JsonStringSerializer();
    }

}
