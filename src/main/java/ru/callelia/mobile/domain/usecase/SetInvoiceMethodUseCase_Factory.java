package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.AccountRepository;

/**
 * Dagger factory for SetInvoiceMethodUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetInvoiceMethodUseCase_Factory implements Factory<SetInvoiceMethodUseCase> {
  public final Provider<AccountRepository> repositoryProvider;

  public SetInvoiceMethodUseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetInvoiceMethodUseCase get() {
    return new SetInvoiceMethodUseCase(repositoryProvider.get());
  }
}
