package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.CountersRepository;

/**
 * Dagger factory for GetCountersListUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCountersListUseCase_Factory implements Factory<GetCountersListUseCase> {
  public final Provider<CountersRepository> repositoryProvider;

  public GetCountersListUseCase_Factory(Provider<CountersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCountersListUseCase get() {
    return new GetCountersListUseCase(repositoryProvider.get());
  }
}
