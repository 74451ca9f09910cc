/*
 * Provides BindLsUseCase to the Dagger graph; get() hands it an AuthRepository from the stored
 * provider.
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
public final class BindLsUseCase_Factory implements Factory<BindLsUseCase> {
    public final Provider<AuthRepository> repositoryProvider;

    public BindLsUseCase_Factory(Provider<AuthRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public BindLsUseCase get() {
        // Nothing is memoized, so each call constructs another BindLsUseCase and queries the
        // provider anew for its repository.
        return new BindLsUseCase(this.repositoryProvider.get());
    }
}
