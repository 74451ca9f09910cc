package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.AccountRepository;

/**
 * Dagger factory for GetAvailableReceiptsUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAvailableReceiptsUseCase_Factory implements Factory<GetAvailableReceiptsUseCase> {
  public final Provider<AccountRepository> repositoryProvider;

  public GetAvailableReceiptsUseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAvailableReceiptsUseCase get() {
    return new GetAvailableReceiptsUseCase(repositoryProvider.get());
  }
}
