package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.CommonRepository;

/**
 * Dagger factory for GetFaqUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFaqUseCase_Factory implements Factory<GetFaqUseCase> {
  public final Provider<CommonRepository> repositoryProvider;

  public GetFaqUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFaqUseCase get() {
    return new GetFaqUseCase(repositoryProvider.get());
  }
}
