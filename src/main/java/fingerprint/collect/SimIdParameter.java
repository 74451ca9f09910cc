/*
 * Reports the SIM subscriber ID from the TelephonyManager given at construction as the SIM_ID
 * parameter. It declares READ_PHONE_STATE as the permission it requires through getEntries.
 */
package fingerprint.collect;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.io.Serializable;
import java.util.HashSet;

import zone.bi.mobile.fingerprint.api.ParameterType;

class SimIdParameter extends BaseParameter<String> implements ContextHolder, Marker {
    
    public final Context context;
    public final TelephonyManager telephonyManager;
    
    @Override
    public final Context getContext() {
        return this.context;
    }
    
    @Override
    public final HashSet getEntries() {
        // A one-element set, rebuilt on each call.
        return SetUtil.toHashSet(new Permission[]{Permission.READ_PHONE_STATE});
    }
    
    @Override
    public final Serializable readValue() throws SkipException {
        TelephonyManager telephonyManager = this.telephonyManager;
        // When the telephony service or a readable subscriber ID is missing, the parameter is
        // skipped with SkipException instead of returning null.
        if (telephonyManager == null) {
            throw new SkipException("tel == null");
        }
        final String subscriberId = telephonyManager.getSubscriberId();
        if (subscriberId == null) {
            throw new SkipException("subscriberId == null");
        }
        return subscriberId;
    }
    
    public SimIdParameter(Context context, TelephonyManager telephonyManager) {
        super(ParameterType.SIM_ID);
        this.context          = context;
        this.telephonyManager = telephonyManager;
    }
}
