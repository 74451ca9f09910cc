/*
 * Supplies EditAccountNameUseCase to the Dagger graph, built around an AccountRepository drawn
 * from the provider passed at construction.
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
public final class EditAccountNameUseCase_Factory implements Factory<EditAccountNameUseCase> {
    public final Provider<AccountRepository> repositoryProvider;

    public EditAccountNameUseCase_Factory(Provider<AccountRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public EditAccountNameUseCase get() {
        // Each call asks the provider once and returns a new use case; earlier results are not
        // kept.
        return new EditAccountNameUseCase(this.repositoryProvider.get());
    }
}
