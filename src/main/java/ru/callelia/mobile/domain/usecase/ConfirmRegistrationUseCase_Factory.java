/*
 * Builds ConfirmRegistrationUseCase for the Dagger graph from an AuthRepository that the stored
 * provider returns.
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
public final class ConfirmRegistrationUseCase_Factory implements Factory<ConfirmRegistrationUseCase> {
    /**
     * Only read in get(), so an AuthRepository is requested each time a use case is built, never
     * at factory construction.
     */
    public final Provider<AuthRepository> repositoryProvider;

    public ConfirmRegistrationUseCase_Factory(Provider<AuthRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public ConfirmRegistrationUseCase get() {
        return new ConfirmRegistrationUseCase(this.repositoryProvider.get());
    }
}
