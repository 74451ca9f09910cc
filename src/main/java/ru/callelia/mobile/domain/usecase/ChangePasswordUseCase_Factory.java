/*
 * Builds ChangePasswordUseCase for the Dagger graph from a LocalDataRepository supplied by the
 * provider given at construction.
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
public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
    /**
     * Only called inside get(); the constructor merely stores it, so no repository is requested
     * until a use case is.
     */
    public final Provider<LocalDataRepository> repositoryProvider;

    public ChangePasswordUseCase_Factory(Provider<LocalDataRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChangePasswordUseCase get() {
        return new ChangePasswordUseCase(this.repositoryProvider.get());
    }
}
