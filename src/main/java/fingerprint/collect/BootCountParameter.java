/*
 * Reports the global boot_count setting as the BootCount parameter, reading it through the
 * context's content resolver.
 */
package fingerprint.collect;

import android.content.Context;
import android.provider.Settings;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

public class BootCountParameter extends BaseParameter<Integer> {
    
    public final Context context;
    
    @Override
    public final Serializable readValue() throws SkipException {
        try {
            return Settings.Global.getInt(context.getContentResolver(), "boot_count");
        } catch (Settings.SettingNotFoundException ex) {
            throw new SkipException(ex.getMessage());
        }
    }
    
    public BootCountParameter(Context context) {
        super(ParameterType.BootCount);
        this.context = context;
    }
}
