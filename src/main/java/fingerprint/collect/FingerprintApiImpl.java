/*
 * Entry point of the API; each createSession call builds a new FingerprintSession on the stored
 * context.
 */
package fingerprint.collect;

import android.app.Application;
import android.content.Context;

import zone.bi.mobile.fingerprint.api.FingerprintApi;

public final class FingerprintApiImpl implements FingerprintApi {
    
    public final Context context;
    
    @Override
    public final FingerprintSession createSession() {
        return new FingerprintSession(this.context);
    }
    
    public FingerprintApiImpl(Context context) {
        // A context that is not an Application is replaced by its application context, so an
        // Activity is not retained.
        this.context = (!(context instanceof Application)) ? context.getApplicationContext() : context;
    }
}
