/*
 * Supplies AddCounterValuesUseCase to the Dagger graph; get() wraps a CountersRepository from the
 * stored provider in a new use case.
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
public final class AddCounterValuesUseCase_Factory implements Factory<AddCounterValuesUseCase> {
    public final Provider<CountersRepository> repositoryProvider;

    public AddCounterValuesUseCase_Factory(Provider<CountersRepository> provider) {
        this.repositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public AddCounterValuesUseCase get() {
        // A new instance on every call; this factory holds no reference to earlier ones.
        return new AddCounterValuesUseCase(this.repositoryProvider.get());
    }
}
