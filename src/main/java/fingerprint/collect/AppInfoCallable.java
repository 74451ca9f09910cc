/*
 * Supplies one piece of information about the host app on demand: the kind chosen at construction
 * selects the version name (0) or the display label (any other value), both read through the
 * owner's context.
 */
package fingerprint.collect;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

public final class AppInfoCallable implements Callable {
    public final int kind;
    public final ApplicationProvider owner;

    // kind 0 returns the version name, any other kind the application label
    @Override
    public final Object call() {
        String str;
        int selector = kind;
        ApplicationProvider impl=owner;
        switch (selector) {
            case 0:
                Context context = impl.context;
                try {
                    str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // A failed package lookup returns an empty string instead of propagating the
                    // exception.
                    str = "";
                }
                return str;
            default:
                Context appContext = impl.context;
                ApplicationInfo applicationInfo = appContext.getApplicationInfo();
                int labelRes = applicationInfo.labelRes;
                // A labelRes of 0 means there is no label resource, so the package manager builds
                // the label from the application info; otherwise the resource string is loaded
                // directly.
                if (labelRes == 0) {
                    return appContext.getPackageManager().getApplicationLabel(applicationInfo).toString();
                } else {
                    return appContext.getString(labelRes);
                }
        }
    }

    public AppInfoCallable(ApplicationProvider applicationProvider, int i) {
        kind  = i;
        owner = applicationProvider;
    }
}
