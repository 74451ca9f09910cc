/*
 * Provides ConfirmChangePhoneUseCase to the Dagger graph, each built over an AccountRepository
 * from the provider given at construction.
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
public final class ConfirmChangePhoneUseCase_Factory implements Factory<ConfirmChangePhoneUseCase> {
    public final Provider<AccountRepository> repositoryProvider;

    public ConfirmChangePhoneUseCase_Factory(Provider<AccountRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public ConfirmChangePhoneUseCase get() {
        // No memoization: each call asks the provider again and returns a use case separate from
        // any earlier one.
        return new ConfirmChangePhoneUseCase(this.repositoryProvider.get());
    }
}
