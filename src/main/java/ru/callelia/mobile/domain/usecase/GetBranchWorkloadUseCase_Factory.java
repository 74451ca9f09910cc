package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.CommonRepository;

/**
 * Dagger factory for GetBranchWorkloadUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBranchWorkloadUseCase_Factory implements Factory<GetBranchWorkloadUseCase> {
  public final Provider<CommonRepository> repositoryProvider;

  public GetBranchWorkloadUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBranchWorkloadUseCase get() {
    return new GetBranchWorkloadUseCase(repositoryProvider.get());
  }
}
