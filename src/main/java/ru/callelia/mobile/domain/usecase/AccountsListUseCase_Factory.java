/*
 * Builds AccountsListUseCase for the Dagger graph from an AccountRepository fetched through the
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
public final class AccountsListUseCase_Factory implements Factory<AccountsListUseCase> {
    public final Provider<AccountRepository> repositoryProvider;

    public AccountsListUseCase_Factory(Provider<AccountRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public AccountsListUseCase get() {
        // No use case is cached: every call builds a new one around whatever the provider returns
        // at that moment.
        return new AccountsListUseCase(this.repositoryProvider.get());
    }
}
