package ru.callelia.mobile.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.repository.AccountRepository;

/**
 * Dagger factory for SendSupportFeedbackNoAuthUseCase. The repository is requested from its provider on every get(), not
 * when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendSupportFeedbackNoAuthUseCase_Factory implements Factory<SendSupportFeedbackNoAuthUseCase> {
  public final Provider<AccountRepository> repositoryProvider;

  public SendSupportFeedbackNoAuthUseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendSupportFeedbackNoAuthUseCase get() {
    return new SendSupportFeedbackNoAuthUseCase(repositoryProvider.get());
  }
}
