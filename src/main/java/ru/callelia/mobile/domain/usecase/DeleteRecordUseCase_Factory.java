/*
 * Produces DeleteRecordUseCase for the Dagger graph, passing it a CommonRepository obtained
 * through the constructor's provider.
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
public final class DeleteRecordUseCase_Factory implements Factory<DeleteRecordUseCase> {
    public final Provider<CommonRepository> repositoryProvider;

    public DeleteRecordUseCase_Factory(Provider<CommonRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public DeleteRecordUseCase get() {
        // Nothing is cached in the factory, so each call yields a distinct use case and a fresh
        // provider lookup.
        return new DeleteRecordUseCase(this.repositoryProvider.get());
    }
}
