/*
 * Dagger factory that builds a FingerprintControllerImpl, exposed as a FingerprintController, from
 * a FingerprintSdkFactory and a ProfileStorage. It holds the concrete
 * FingerprintSdkFactoryProvider and ProfileStorageFactory rather than generic providers. Each
 * get() call runs both of those factories and yields a new controller.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FingerprintViewModelFactory implements Factory<FingerprintController> {
    public final FingerprintSdkFactoryProvider fingerprintSdkProvider;
    public final ProfileStorageFactory profileStorageProvider;
    public final FingerprintModule module;

    public FingerprintViewModelFactory(FingerprintModule module, FingerprintSdkFactoryProvider fingerprintSdkProvider, ProfileStorageFactory profileStorageProvider) {
        this.module = module;
        this.fingerprintSdkProvider = fingerprintSdkProvider;
        this.profileStorageProvider = profileStorageProvider;
    }

    @Override
    public FingerprintController get() {
        FingerprintSdkFactory fingerprintSdkFactory = fingerprintSdkProvider.get();
        ProfileStorage profileStorage = profileStorageProvider.get();
        // Fails with NullPointerException on a null module; the module contributes nothing else
        // here.
        module.getClass();
        return new FingerprintControllerImpl(fingerprintSdkFactory, profileStorage);
    }
}
