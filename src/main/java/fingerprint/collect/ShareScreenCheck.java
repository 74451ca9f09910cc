/*
 * Reports whether the item source is ready, returning the same boolean from both collect and
 * collectSerializable.
 */
package fingerprint.collect;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

class ShareScreenCheck extends BaseParameter<Boolean> {
    public final ItemSource source;

    public ShareScreenCheck(ItemSource source) {
        super(ParameterType.ShareScreen);
        this.source = source;
    }

    @Override
    public final Boolean collect() {
        return source.isReady();
    }

    @Override
    public final Serializable collectSerializable() {
        return source.isReady();
    }
}
