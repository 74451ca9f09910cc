package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.AccountRepository;

/**
 * Dagger factory for GetReportReceiptUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReportReceiptUseCase_Factory implements Factory<GetReportReceiptUseCase> {
  public final Provider<AccountRepository> repositoryProvider;

  public GetReportReceiptUseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReportReceiptUseCase get() {
    return new GetReportReceiptUseCase(repositoryProvider.get());
  }
}
