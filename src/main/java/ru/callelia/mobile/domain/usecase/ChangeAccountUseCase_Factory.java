/*
 * Supplies ChangeAccountUseCase to the Dagger graph, building each one around an AccountRepository
 * from the provider passed in at construction.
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
public final class ChangeAccountUseCase_Factory implements Factory<ChangeAccountUseCase> {
    public final Provider<AccountRepository> repositoryProvider;

    public ChangeAccountUseCase_Factory(Provider<AccountRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChangeAccountUseCase get() {
        // Runs the provider first, then the constructor; a new use case results from every call.
        return new ChangeAccountUseCase(this.repositoryProvider.get());
    }
}
