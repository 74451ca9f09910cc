/*
 * Creates AddCounterValuesUseCaseTestStep2 for the Dagger graph around a CountersRepository from
 * the constructor's provider.
 */
package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.CountersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddCounterValuesUseCaseTestStep2_Factory implements Factory<AddCounterValuesUseCaseTestStep2> {
    public final Provider<CountersRepository> repositoryProvider;

    public AddCounterValuesUseCaseTestStep2_Factory(Provider<CountersRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public AddCounterValuesUseCaseTestStep2 get() {
        // The provider is read on every call and nothing is cached, so each new use case gets
        // whatever repository the graph yields then.
        return new AddCounterValuesUseCaseTestStep2(this.repositoryProvider.get());
    }
}
