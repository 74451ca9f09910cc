package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.LocalDataRepository;

/**
 * Dagger factory for GetPushStatusUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPushStatusUseCase_Factory implements Factory<GetPushStatusUseCase> {
  public final Provider<LocalDataRepository> repositoryProvider;

  public GetPushStatusUseCase_Factory(Provider<LocalDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPushStatusUseCase get() {
    return new GetPushStatusUseCase(repositoryProvider.get());
  }
}
