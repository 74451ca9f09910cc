package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.LocalDataRepository;

/**
 * Dagger factory for GetUserLoginUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserLoginUseCase_Factory implements Factory<GetUserLoginUseCase> {
  public final Provider<LocalDataRepository> repositoryProvider;

  public GetUserLoginUseCase_Factory(Provider<LocalDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserLoginUseCase get() {
    return new GetUserLoginUseCase(repositoryProvider.get());
  }
}
