/*
 * Provides GetAccountBaseDataItemsUseCase to the Dagger graph, wrapping an AccountRepository taken
 * from the provider given to the constructor.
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
public final class GetAccountBaseDataItemsUseCase_Factory implements Factory<GetAccountBaseDataItemsUseCase> {
    public final Provider<AccountRepository> repositoryProvider;

    public GetAccountBaseDataItemsUseCase_Factory(Provider<AccountRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public GetAccountBaseDataItemsUseCase get() {
        // The provider is queried inside each call, so every use case returned gets the repository
        // the graph supplies at that time; none are cached.
        return new GetAccountBaseDataItemsUseCase(this.repositoryProvider.get());
    }
}
