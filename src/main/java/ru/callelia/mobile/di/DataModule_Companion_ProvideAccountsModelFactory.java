/*
 * Supplies AccountsModel to the Dagger graph by asking the companion DataModule for a result on
 * every get(), and keeps one stateless shared factory instance in InstanceHolder.
 */
package ru.callelia.mobile.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.callelia.mobile.presentation.main.AccountsModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideAccountsModelFactory implements Factory<AccountsModel> {
    /**
     * Every call goes back to the companion module and passes the result through
     * Preconditions.checkNotNullFromProvides.
     * This factory caches nothing.
     */
    @Override // javax.inject.Provider
    public AccountsModel get() {
        AccountsModel model = DataModule.Companion.provideAccountsModel();
        Preconditions.checkNotNullFromProvides(model);
        return model;
    }

    /**
     * The JVM initializes this holder on first access to INSTANCE, so the factory is built lazily
     * and once.
     */
    public static final class InstanceHolder {
        public static final DataModule_Companion_ProvideAccountsModelFactory INSTANCE = new DataModule_Companion_ProvideAccountsModelFactory();

        private InstanceHolder() {
        }
    }
}
