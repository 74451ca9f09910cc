/*
 * Reads the global developer-options setting through Settings.Secure and returns it as 0 or 1,
 * with 0 used when the setting is unset.
 */
package fingerprint.collect;

import android.content.Context;
import android.provider.Settings;

import lombok.SneakyThrows;

import zone.bi.mobile.fingerprint.api.ParameterType;

class DevelopmentSettings extends BaseParameter<Integer> {

    public final Context context;

    public DevelopmentSettings(Context context) {
        super(ParameterType.DeveloperTools);
        this.context = context;
    }

    @SneakyThrows
    @Override
    public final Integer collect() {
        int state = Settings.Secure.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        // Any other stored value, such as 2, is rejected with SkipException instead of being
        // returned.
        if (state == 1 || state == 0) {
            return state;
        }
        throw new SkipException("Unknown result state: " + state);
    }
}
