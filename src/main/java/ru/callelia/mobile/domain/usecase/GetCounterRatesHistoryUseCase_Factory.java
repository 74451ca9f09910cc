package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.CountersRepository;

/**
 * Dagger factory for GetCounterRatesHistoryUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCounterRatesHistoryUseCase_Factory implements Factory<GetCounterRatesHistoryUseCase> {
  public final Provider<CountersRepository> repositoryProvider;

  public GetCounterRatesHistoryUseCase_Factory(Provider<CountersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCounterRatesHistoryUseCase get() {
    return new GetCounterRatesHistoryUseCase(repositoryProvider.get());
  }
}
