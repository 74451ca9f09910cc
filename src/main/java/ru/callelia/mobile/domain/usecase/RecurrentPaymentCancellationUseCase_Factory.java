package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.PaymentRepository;

/**
 * Dagger factory for RecurrentPaymentCancellationUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecurrentPaymentCancellationUseCase_Factory implements Factory<RecurrentPaymentCancellationUseCase> {
  public final Provider<PaymentRepository> repositoryProvider;

  public RecurrentPaymentCancellationUseCase_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecurrentPaymentCancellationUseCase get() {
    return new RecurrentPaymentCancellationUseCase(repositoryProvider.get());
  }
}
