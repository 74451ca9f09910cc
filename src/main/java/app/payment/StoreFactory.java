/*
 * Dagger factory that returns a new ServiceAvailabilityStore on every get(). The getClass() call
 * makes a null module throw NullPointerException.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StoreFactory implements Factory<ServiceAvailabilityStore> {
    public final StoreModule module;

    public StoreFactory(StoreModule storeModule) {
        this.module = storeModule;
    }

    @Override // javax.inject.Provider
    public final ServiceAvailabilityStore get() {
        this.module.getClass();
        return new ServiceAvailabilityStore();
    }
}
