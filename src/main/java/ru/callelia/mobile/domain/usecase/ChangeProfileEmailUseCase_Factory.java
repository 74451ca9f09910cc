/*
 * Supplies ChangeProfileEmailUseCase to the Dagger graph, each instance built on an
 * AccountRepository from the provider passed to the constructor.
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
public final class ChangeProfileEmailUseCase_Factory implements Factory<ChangeProfileEmailUseCase> {
    public final Provider<AccountRepository> repositoryProvider;

    public ChangeProfileEmailUseCase_Factory(Provider<AccountRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChangeProfileEmailUseCase get() {
        // The provider is read per call rather than once, and each call returns a new use case.
        return new ChangeProfileEmailUseCase(this.repositoryProvider.get());
    }
}
