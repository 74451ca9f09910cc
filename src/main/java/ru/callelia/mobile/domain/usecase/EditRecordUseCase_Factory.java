/*
 * Creates EditRecordUseCase for the Dagger graph, giving each a CommonRepository from the injected
 * provider.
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
public final class EditRecordUseCase_Factory implements Factory<EditRecordUseCase> {
    public final Provider<CommonRepository> repositoryProvider;

    public EditRecordUseCase_Factory(Provider<CommonRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public EditRecordUseCase get() {
        // A fresh use case and a fresh provider call on every invocation, since the factory stores
        // only the provider itself.
        return new EditRecordUseCase(this.repositoryProvider.get());
    }
}
