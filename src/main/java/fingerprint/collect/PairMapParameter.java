/*
 * Turns the source's list of Pairs into a map keyed by list index as a string. Each value is a
 * small map that holds the pair's first and second under two decoded key names. When the source is
 * not ready, the returned map is empty.
 */
package fingerprint.collect;

import androidx.core.util.Pair;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableHashMap;

class PairMapParameter extends BaseParameter<SerializableHashMap> {
    public static final String keyName = Decoder2.decode(new byte[]{});
    public static final String valueName = Decoder2.decode(new byte[]{});

    public final ItemSource source;

    public PairMapParameter(ItemSource source) {
        super(ParameterType.ShareScreenInfo);
        this.source = source;
    }

    @Override
    public final SerializableHashMap collect() {
        SerializableHashMap map = new SerializableHashMap();
        if (source.isReady()) {
            // getItems is called again on every pass; e.g. two pairs give the keys "0" and "1".
            for (int i = 0; i < source.getItems().size(); i++) {
                SerializableHashMap keyValueMap = new SerializableHashMap();
                // Both parts of each Pair must be Serializable, or the cast throws
                // ClassCastException.
                Serializable key = (Serializable) ((Pair) source.getItems().get(i)).first;
                keyValueMap.put(keyName, key);
                Serializable value = (Serializable) ((Pair) source.getItems().get(i)).second;
                keyValueMap.put(valueName, value);
                map.put(String.valueOf(i), keyValueMap);
            }
        }
        return map;
    }

    @Override
    public final Serializable collectSerializable() {
        // Returns the same map that collect builds.
        return collect();
    }
}
