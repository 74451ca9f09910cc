package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.PaymentRepository;

/**
 * Dagger factory for RecurrentPaymentLinkUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecurrentPaymentLinkUseCase_Factory implements Factory<RecurrentPaymentLinkUseCase> {
  public final Provider<PaymentRepository> repositoryProvider;

  public RecurrentPaymentLinkUseCase_Factory(Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecurrentPaymentLinkUseCase get() {
    return new RecurrentPaymentLinkUseCase(repositoryProvider.get());
  }
}
