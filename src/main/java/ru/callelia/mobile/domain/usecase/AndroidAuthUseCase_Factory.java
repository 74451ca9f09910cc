/*
 * Produces AndroidAuthUseCase for the Dagger graph, constructing it around an AuthRepository taken
 * from the provider given to the constructor.
 */
package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.AuthRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AndroidAuthUseCase_Factory implements Factory<AndroidAuthUseCase> {
    public final Provider<AuthRepository> repositoryProvider;

    /**
     * Stores the provider without calling it, so creating the factory does not yet resolve an
     * AuthRepository.
     */
    public AndroidAuthUseCase_Factory(Provider<AuthRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public AndroidAuthUseCase get() {
        return new AndroidAuthUseCase(this.repositoryProvider.get());
    }
}
