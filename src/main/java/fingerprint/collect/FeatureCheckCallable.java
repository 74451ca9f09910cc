/*
 * Answers one yes/no device check, chosen by mode, when called. Mode 0 reports whether any package
 * listed in PhoneProvider.packageNames is installed. Every other mode reports whether the device
 * declares the telephony system feature.
 */
package fingerprint.collect;

import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

public final class FeatureCheckCallable implements Callable {
    public final int mode;
    public final PackageManager packageManager;

    public FeatureCheckCallable(PackageManager packageManager, int mode) {
        this.mode = mode;
        this.packageManager = packageManager;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                PackageManager packageManager = this.packageManager;
                for (String str : PhoneProvider.packageNames) {
                    try {
                        // Flag 128 is PackageManager.GET_META_DATA. Any lookup that does not throw
                        // NameNotFoundException counts as installed and ends the loop with true.
                        packageManager.getPackageInfo(str, 128);
                        return true;
                    } catch (PackageManager.NameNotFoundException ignored) {
                        // Not installed, try the next package
                    }
                }
                // Reached when no name resolves, including when the list is empty.
                return false;
            default:
                PackageManager packageManager2 = this.packageManager;
                String[] names = PhoneProvider.names;
                return Boolean.valueOf(packageManager2.hasSystemFeature("android.hardware.telephony"));
        }
    }
}
