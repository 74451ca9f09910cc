/*
 * Dagger factory returning a new ProfileStorage, built with no arguments, on each get() call.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileStorageFactory implements Factory<ProfileStorage> {
    public final FingerprintModule module;

    public ProfileStorageFactory(FingerprintModule module) {
        this.module = module;
    }

    @Override
    public ProfileStorage get() {
        // Throws NullPointerException for a null module before the storage is built.
        module.getClass();
        return new ProfileStorage();
    }
}
