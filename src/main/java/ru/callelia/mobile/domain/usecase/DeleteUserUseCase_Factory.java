/*
 * Provides DeleteUserUseCase to the Dagger graph, each one wrapping an AccountRepository from the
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
public final class DeleteUserUseCase_Factory implements Factory<DeleteUserUseCase> {
    /**
     * Stored as given; get() resolves it on every call, so no repository is fetched when the
     * factory is created.
     */
    public final Provider<AccountRepository> repositoryProvider;

    public DeleteUserUseCase_Factory(Provider<AccountRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public DeleteUserUseCase get() {
        return new DeleteUserUseCase(this.repositoryProvider.get());
    }
}
