/*
 * Runs one of two package-manager lookups chosen by type. Type 0 returns the File of this app's
 * installed APK, and any other type returns the number of installed packages. The delegate
 * supplies the owner whose context is used.
 */
package fingerprint.collect;

import android.content.pm.PackageManager;

import java.io.File;
import java.util.concurrent.Callable;

public final class PackageInfoCallable implements Callable {
    public final int type;
    public final BackgroundTask.Job2 target;

    public PackageInfoCallable(BackgroundTask.Job2 delegate, int type) {
        this.type = type;
        target = delegate;
    }

    @Override
    public final Object call() {
        int type = this.type;
        BackgroundTask.Job2 delegate = this.target;
        switch (type) {
            case 0: {
                // The cast holds only if type 0 came with an ApkFileJob; any other delegate raises
                // ClassCastException.
                BootTimeProvider provider = ((BootTimeProvider.ApkFileJob) delegate).owner;
                File file = null;
                try {
                    file = new File(provider.context.getPackageManager()
                            .getPackageInfo(provider.context.getPackageName(), PackageManager.GET_META_DATA)
                            .applicationInfo.sourceDir);
                } catch (PackageManager.NameNotFoundException e) {
                    // own package not found: no APK file
                }
                // Null when the app's own package lookup fails.
                return file;
            }
            default:
                // Flags 0 asks for no extra package details; only the list size is returned, boxed
                // as an Integer.
                return ((InstalledPackagesProvider.PackageCountJob) delegate).owner.context.getPackageManager().getInstalledPackages(0).size();
        }
    }
}
