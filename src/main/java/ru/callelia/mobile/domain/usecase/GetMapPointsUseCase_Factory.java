package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.CommonRepository;

/**
 * Dagger factory for GetMapPointsUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMapPointsUseCase_Factory implements Factory<GetMapPointsUseCase> {
  public final Provider<CommonRepository> repositoryProvider;

  public GetMapPointsUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMapPointsUseCase get() {
    return new GetMapPointsUseCase(repositoryProvider.get());
  }
}
