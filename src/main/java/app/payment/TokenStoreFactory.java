/*
 * Dagger factory that returns a new HexIdGenerator on every get(). The getClass() call makes a
 * null networkModule throw NullPointerException.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TokenStoreFactory implements Factory<HexIdGenerator> {
    public final NetworkModule networkModule;

    public TokenStoreFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override // javax.inject.Provider
    public final HexIdGenerator get() {
        this.networkModule.getClass();
        return new HexIdGenerator();
    }
}
