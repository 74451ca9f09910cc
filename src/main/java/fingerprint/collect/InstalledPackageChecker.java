/*
 * Tells whether any package named in a given set is installed, scanning the package manager
 * captured from the context at construction.
 */
package fingerprint.collect;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Set;

public final class InstalledPackageChecker {
    
    public final PackageManager packageManager;
    
    public final boolean hasAnyInstalledPackage(Set packageNames){
        // The loop stops at the first installed package found in the set; an empty set or no match
        // returns false.
        for (final PackageInfo packageInfo : this.packageManager.getInstalledPackages(128)) {
            if (packageNames.contains(packageInfo.packageName)) {
                return true;
            }
        }
        return false;
    }
    
    public InstalledPackageChecker(Context context) {
        this.packageManager = context.getPackageManager();
    }
}
