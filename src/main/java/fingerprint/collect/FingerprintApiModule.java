/*
 * Dagger module that binds FingerprintApi to a FingerprintApiImpl built from the injected Context.
 */
package fingerprint.collect;

import android.content.Context;

import dagger.Provides;

import zone.bi.mobile.fingerprint.api.FingerprintApi;

@dagger.Module
public interface FingerprintApiModule {
    
    @Provides
    static FingerprintApi provideFingerprintApi(Context context) {
        
        return new FingerprintApiImpl(context);
    }
}
