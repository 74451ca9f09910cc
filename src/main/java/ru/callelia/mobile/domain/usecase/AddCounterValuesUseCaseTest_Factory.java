/*
 * Supplies AddCounterValuesUseCaseTest to the Dagger graph, wrapping a CountersRepository drawn
 * from the provider passed to the constructor.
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
public final class AddCounterValuesUseCaseTest_Factory implements Factory<AddCounterValuesUseCaseTest> {
    /**
     * Kept rather than its value, so the repository is looked up lazily when get() runs, not when
     * the factory is made.
     */
    public final Provider<CountersRepository> repositoryProvider;

    public AddCounterValuesUseCaseTest_Factory(Provider<CountersRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public AddCounterValuesUseCaseTest get() {
        return new AddCounterValuesUseCaseTest(this.repositoryProvider.get());
    }
}
