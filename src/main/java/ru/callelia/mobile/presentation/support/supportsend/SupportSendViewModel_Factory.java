/*
 * Builds SupportSendViewModel instances for Dagger from eight providers: AccountsModel and seven
 * use cases. The question-loading and feedback-sending use cases each come in two variants, one
 * plain and one NoAuth, and the factory supplies both. The view model therefore holds all four,
 * whichever path it later takes. The constructor only stores the providers, and every get()
 * resolves all eight afresh.
 */
package ru.callelia.mobile.presentation.support.supportsend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetProfileUseCase;
import ru.callelia.mobile.domain.usecase.GetSupportQuestionsNoAuthUseCase;
import ru.callelia.mobile.domain.usecase.GetSupportQuestionsUseCase;
import ru.callelia.mobile.domain.usecase.SendSupportFeedbackNoAuthUseCase;
import ru.callelia.mobile.domain.usecase.SendSupportFeedbackUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;

/**
 * Each get() creates a new SupportSendViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportSendViewModel_Factory implements Factory<SupportSendViewModel> {
  /**
   * The same Provider<AccountsModel> type is also taken by the record-flow and support-list
   * factories.
   */
  public final Provider<AccountsModel> accountsModelProvider;
  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;
  public final Provider<GetSupportQuestionsUseCase> getSupportQuestionsUseCaseProvider;
  /**
   * Holds the GetAccountDetailsUseCase provider under the name getAccountInfoUseCaseProvider; it
   * feeds the fourth constructor argument.
   */
  public final Provider<GetAccountDetailsUseCase> getAccountInfoUseCaseProvider;
  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  public final Provider<SendSupportFeedbackUseCase> sendSupportFeedbackUseCaseProvider;
  /**
   * The NoAuth variants sit last, after the feedback sender, and get() passes them in that same
   * position.
   */
  public final Provider<GetSupportQuestionsNoAuthUseCase> getSupportQuestionsNoAuthUseCaseProvider;
  public final Provider<SendSupportFeedbackNoAuthUseCase> sendSupportFeedbackNoAuthUseCaseProvider;

  /**
   * Dagger fills these parameters; nothing is resolved until get() runs.
   */
  public SupportSendViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<GetSupportQuestionsUseCase> getSupportQuestionsUseCaseProvider,
      Provider<GetAccountDetailsUseCase> getAccountInfoUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<SendSupportFeedbackUseCase> sendSupportFeedbackUseCaseProvider,
      Provider<GetSupportQuestionsNoAuthUseCase> getSupportQuestionsNoAuthUseCaseProvider,
      Provider<SendSupportFeedbackNoAuthUseCase> sendSupportFeedbackNoAuthUseCaseProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.getSupportQuestionsUseCaseProvider = getSupportQuestionsUseCaseProvider;
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.sendSupportFeedbackUseCaseProvider = sendSupportFeedbackUseCaseProvider;
    this.getSupportQuestionsNoAuthUseCaseProvider = getSupportQuestionsNoAuthUseCaseProvider;
    this.sendSupportFeedbackNoAuthUseCaseProvider = sendSupportFeedbackNoAuthUseCaseProvider;
  }

  @Override
  public SupportSendViewModel get() {
    // All eight providers are called on each get(), in field order. If one throws, the earlier
    // ones have already run and no view model is returned.
    return new SupportSendViewModel(accountsModelProvider.get(),
        getAuthTokenUseCaseProvider.get(),
        getSupportQuestionsUseCaseProvider.get(),
        getAccountInfoUseCaseProvider.get(),
        getProfileUseCaseProvider.get(),
        sendSupportFeedbackUseCaseProvider.get(),
        getSupportQuestionsNoAuthUseCaseProvider.get(),
        sendSupportFeedbackNoAuthUseCaseProvider.get());
  }
}
