/*
 * Hands the AtomApiService from the companion DataModule to the Dagger graph after a not-null
 * check; the factory keeps no state, so a single instance held in InstanceHolder can be shared.
 */
package ru.callelia.mobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.callelia.mobile.data.remote.AtomApiService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideAtomServiceFactory implements Factory<AtomApiService> {
    @Override // javax.inject.Provider
    public AtomApiService get() {
        // Nothing is cached here: each get() asks the companion module again, then passes the
        // result through Preconditions.checkNotNullFromProvides.
        AtomApiService service = DataModule.Companion.provideAtomApiService();
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does on the first read
         * of this field.
         */
        public static final DataModule_Companion_ProvideAtomServiceFactory INSTANCE = new DataModule_Companion_ProvideAtomServiceFactory();

        private InstanceHolder() {
        }
    }
}
