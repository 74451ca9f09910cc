package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.PaymentRepository;

/**
 * Dagger factory for GetTransactionLinkUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTransactionLinkUseCase_Factory implements Factory<GetTransactionLinkUseCase> {
  public final Provider<PaymentRepository> repositoryProvider;

  public GetTransactionLinkUseCase_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTransactionLinkUseCase get() {
    return new GetTransactionLinkUseCase(repositoryProvider.get());
  }
}
