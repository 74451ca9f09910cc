package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.AccountRepository;

/**
 * Dagger factory for GetIssuesUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetIssuesUseCase_Factory implements Factory<GetIssuesUseCase> {
  public final Provider<AccountRepository> repositoryProvider;

  public GetIssuesUseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIssuesUseCase get() {
    return new GetIssuesUseCase(repositoryProvider.get());
  }
}
