/*
 * Reads the platform's secure-settings Android ID string and reports it under the OS_ID parameter
 * type, reaching the content resolver through the context passed in at construction.
 */
package fingerprint.collect;

import android.content.Context;
import android.provider.Settings;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

class AndroidIdParameter extends BaseParameter<String> {
    
    public final Context context;
    
    @Override
    public final Serializable readValue() {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }
    
    public AndroidIdParameter(Context context) {
        super(ParameterType.OS_ID);
        this.context = context;
    }
}
