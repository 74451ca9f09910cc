/*
 * Supplies ChangeLoginUseCase to the Dagger graph; each get() wraps a LocalDataRepository from the
 * injected provider in a new use case.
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
public final class ChangeLoginUseCase_Factory implements Factory<ChangeLoginUseCase> {
    public final Provider<LocalDataRepository> repositoryProvider;

    public ChangeLoginUseCase_Factory(Provider<LocalDataRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChangeLoginUseCase get() {
        // Each call pulls the repository again and returns an object distinct from any earlier
        // result.
        return new ChangeLoginUseCase(this.repositoryProvider.get());
    }
}
