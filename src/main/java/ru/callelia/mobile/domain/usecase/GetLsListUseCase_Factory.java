package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.AuthRepository;

/**
 * Dagger factory for GetLsListUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLsListUseCase_Factory implements Factory<GetLsListUseCase> {
  public final Provider<AuthRepository> repositoryProvider;

  public GetLsListUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLsListUseCase get() {
    return new GetLsListUseCase(repositoryProvider.get());
  }
}
