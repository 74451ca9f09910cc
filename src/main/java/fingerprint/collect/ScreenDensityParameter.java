/*
 * Returns a coarse dpi label derived from the display's density factor as its default value,
 * registered under ParameterType.ScreenColorDepth.
 */
package fingerprint.collect;

import android.content.Context;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

class ScreenDensityParameter extends BaseParameter<String> {

    public final Context context;

    public ScreenDensityParameter(Context context) {
        super(ParameterType.ScreenColorDepth);
        this.context = context;
    }

    @Override
    public final Serializable getDefaultValue() {
        double density = this.context.getResources().getDisplayMetrics().density;
        // Thresholds are checked from the highest down, so each density lands in the first bucket
        // it reaches. For example, 2.625 gives "~320 dpi" and 3.5 gives "~480 dpi".
        if (density >= 4.0d) {
            return "~640 dpi";
        }
        if (density >= 3.0d) {
            return "~480 dpi";
        }
        if (density >= 2.0d) {
            return "~320 dpi";
        }
        if (density >= 1.5d) {
            return "~240 dpi";
        }
        // Densities below 1.0, such as 0.75, fall into "~120 dpi".
        return density >= 1.0d ? "~160 dpi" : "~120 dpi";
    }
}
