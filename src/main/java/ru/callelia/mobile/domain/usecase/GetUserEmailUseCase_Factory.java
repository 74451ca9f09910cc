package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.LocalDataRepository;

/**
 * Dagger factory for GetUserEmailUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserEmailUseCase_Factory implements Factory<GetUserEmailUseCase> {
  public final Provider<LocalDataRepository> repositoryProvider;

  public GetUserEmailUseCase_Factory(Provider<LocalDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserEmailUseCase get() {
    return new GetUserEmailUseCase(repositoryProvider.get());
  }
}
