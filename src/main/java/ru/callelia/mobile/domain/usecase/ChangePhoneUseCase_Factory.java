/*
 * Provides ChangePhoneUseCase to the Dagger graph, wrapping an AccountRepository drawn from the
 * stored provider.
 */
package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.AccountRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePhoneUseCase_Factory implements Factory<ChangePhoneUseCase> {
    public final Provider<AccountRepository> repositoryProvider;

    public ChangePhoneUseCase_Factory(Provider<AccountRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChangePhoneUseCase get() {
        // Every call makes a fresh use case, asking the provider for its AccountRepository at that
        // moment; the factory itself caches nothing.
        return new ChangePhoneUseCase(this.repositoryProvider.get());
    }
}
