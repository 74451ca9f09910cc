package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.CountersRepository;

/**
 * Dagger factory for RemoveCounterValuesUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveCounterValuesUseCase_Factory implements Factory<RemoveCounterValuesUseCase> {
  public final Provider<CountersRepository> repositoryProvider;

  public RemoveCounterValuesUseCase_Factory(Provider<CountersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveCounterValuesUseCase get() {
    return new RemoveCounterValuesUseCase(repositoryProvider.get());
  }
}
