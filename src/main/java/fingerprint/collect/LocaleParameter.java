/*
 * Reports the default Locale's toString form, such as en_US, as the Languages parameter; it needs
 * no context or permission.
 */
package fingerprint.collect;

import java.io.Serializable;
import java.util.Locale;

import zone.bi.mobile.fingerprint.api.ParameterType;

class LocaleParameter extends BaseParameter<String> {
    
    @Override
    public final Serializable readValue() {
        return Locale.getDefault().toString();
    }
    
    public LocaleParameter() {
        super(ParameterType.Languages);
    }
}
