package app.payment;

import java.util.HashSet;
import java.util.List;

import zone.bi.mobile.fingerprint.api.GpsCachingPeriod;
import zone.bi.mobile.fingerprint.api.serialize.JsonStringSerializer;
import zone.bi.mobile.fingerprint.api.settings.FingerprintSettings;

/**
 * Fingerprint settings built from a tag list. The list is kept by reference, not copied.
 */
public final class FingerprintConfig extends FingerprintSettings<String> {

    public final List<String> fingerprintTags;

    public FingerprintConfig(List<String> fingerprintTags) {
        this.fingerprintTags = fingerprintTags;
    }

    @Override
    public final GpsCachingPeriod b() {
        // Fixed setting, whatever the tags.
        return GpsCachingPeriod.TWO_DAYS;
    }

    @Override
    public final HashSet c() {
        return new HashSet<>(fingerprintTags);
    }

    @Override
    public final JsonStringSerializer d() {
        return new JsonStringSerializer();
    }

}
