package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.PaymentRepository;

/**
 * Dagger factory for GetPaymentMerchantsUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPaymentMerchantsUseCase_Factory implements Factory<GetPaymentMerchantsUseCase> {
  public final Provider<PaymentRepository> repositoryProvider;

  public GetPaymentMerchantsUseCase_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentMerchantsUseCase get() {
    return new GetPaymentMerchantsUseCase(repositoryProvider.get());
  }
}
