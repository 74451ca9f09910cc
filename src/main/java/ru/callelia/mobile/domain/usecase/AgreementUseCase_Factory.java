/*
 * Builds AgreementUseCase for the Dagger graph, passing it a CommonRepository obtained from the
 * injected provider.
 */
package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.CommonRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgreementUseCase_Factory implements Factory<AgreementUseCase> {
    public final Provider<CommonRepository> repositoryProvider;

    public AgreementUseCase_Factory(Provider<CommonRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public AgreementUseCase get() {
        // No caching: two get() calls yield two separate use cases, and the provider is consulted
        // each time.
        return new AgreementUseCase(this.repositoryProvider.get());
    }
}
