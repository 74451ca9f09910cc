/*
 * Creates ChangeAuthTokenUseCase for the Dagger graph, giving it a LocalDataRepository obtained
 * from the stored provider.
 */
package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.LocalDataRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeAuthTokenUseCase_Factory implements Factory<ChangeAuthTokenUseCase> {
    /**
     * Held as a provider so the repository is resolved each time get() runs rather than once when
     * the factory is built.
     */
    public final Provider<LocalDataRepository> repositoryProvider;

    public ChangeAuthTokenUseCase_Factory(Provider<LocalDataRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChangeAuthTokenUseCase get() {
        return new ChangeAuthTokenUseCase(this.repositoryProvider.get());
    }
}
