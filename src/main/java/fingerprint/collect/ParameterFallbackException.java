/*
 * Base for exceptions that carry a fallback value: defaultValueFor picks one by the parameter's
 * valueClass, returning the stored string or int, false, or a new empty list or map.
 */
package fingerprint.collect;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.FingerprintGeneralException;
import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableHashMap;
import zone.bi.mobile.fingerprint.api.serialize.model.SerializableListOfSerializableHashMaps;

public abstract class ParameterFallbackException extends Exception {
    
    public final String stringValue;
    public final int    intValue;
    
    public final Serializable defaultValueFor(ParameterType parameter) {
        
        Class<?> valueClass = parameter.valueClass;
        if (valueClass == String.class) {
            return stringValue;
        }
        else if (valueClass == Integer.class) {
            // The int autoboxes to Integer, matching the parameter's declared class.
            return intValue;
        }
        else if (valueClass == Boolean.class) {
            return Boolean.FALSE;
        }
        else if (valueClass == SerializableListOfSerializableHashMaps.class) {
            return new SerializableListOfSerializableHashMaps();
        }
        else if (valueClass == SerializableHashMap.class) {
            return new SerializableHashMap();
        }
        // Any other value class is unsupported and raises FingerprintGeneralException rather than
        // returning null.
        throw new FingerprintGeneralException("Unsupported valueClass: " + valueClass.getCanonicalName());
    }
    
    public ParameterFallbackException(String message, Exception ex) {
        super(message, ex);
        // The cause-only constructor defaults to an empty string and -1, so an Integer parameter
        // falls back to -1.
        stringValue = "";
        intValue    = -1;
    }
    
    public ParameterFallbackException(String message, String str, int i) {
        super(message);
        stringValue = str;
        intValue    = i;
    }
}
