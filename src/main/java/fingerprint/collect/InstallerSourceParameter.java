/*
 * Reports the name of the package that installed this app as the InstallationSource parameter,
 * querying the package manager once and keeping a non-null answer in a volatile field for later
 * reads.
 */
package fingerprint.collect;

import android.content.Context;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.ParameterType;

class InstallerSourceParameter extends BaseParameter<String> {
    
    public volatile String installerPackageName;
    public final Context context;
    
    @Override
    public final Serializable readValue() throws ProviderUnavailableException {
        String pkg;
        if (installerPackageName == null) {
            pkg = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            installerPackageName = pkg;
            // A null answer is stored too, so the next call queries again, and each such call
            // throws ProviderUnavailableException.
            if (pkg == null) {
                throw new ProviderUnavailableException("pkg == null");
            }
        }
        else {
            pkg = installerPackageName;
        }
        return pkg;
    }
    
    public InstallerSourceParameter(Context context) {
        super(ParameterType.InstallationSource);
        this.context = context;
    }
}
