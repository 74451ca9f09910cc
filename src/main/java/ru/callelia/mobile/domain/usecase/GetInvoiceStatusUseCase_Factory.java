package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.AccountRepository;

/**
 * Dagger factory for GetInvoiceStatusUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetInvoiceStatusUseCase_Factory implements Factory<GetInvoiceStatusUseCase> {
  public final Provider<AccountRepository> repositoryProvider;

  public GetInvoiceStatusUseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInvoiceStatusUseCase get() {
    return new GetInvoiceStatusUseCase(repositoryProvider.get());
  }
}
