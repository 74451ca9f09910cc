/*
 * Creates ChangeProfilePasswordUseCase for the Dagger graph, handing each one an AccountRepository
 * from the stored provider.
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
public final class ChangeProfilePasswordUseCase_Factory implements Factory<ChangeProfilePasswordUseCase> {
    /**
     * Kept unresolved; get() calls it every time, so the repository is looked up on demand rather
     * than when the factory is constructed.
     */
    public final Provider<AccountRepository> repositoryProvider;

    public ChangeProfilePasswordUseCase_Factory(Provider<AccountRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public ChangeProfilePasswordUseCase get() {
        return new ChangeProfilePasswordUseCase(this.repositoryProvider.get());
    }
}
