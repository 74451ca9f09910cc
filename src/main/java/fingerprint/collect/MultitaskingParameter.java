/*
 * Parameter for ParameterType.MultitaskingSupported whose default value is always true.
 */
package fingerprint.collect;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

class MultitaskingParameter extends BaseParameter<Boolean> {

    public MultitaskingParameter() {
        super(ParameterType.MultitaskingSupported);
    }

    @Override
    public final Serializable getDefaultValue() {
        return true;
    }
}
