/*
 * Builds RecurrentPaymentViewModel for Dagger from six providers. They cover accounts, payment
 * data, the auth token, and three recurrent payment use cases for checking, getting a link and
 * cancelling. Each get() pulls one value per provider, in the constructor's order, and passes them
 * straight to the view model.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.CheckRecurrentPaymentUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.RecurrentPaymentCancellationUseCase;
import ru.callelia.mobile.domain.usecase.RecurrentPaymentLinkUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;
import ru.callelia.mobile.presentation.payment.PaymentsModel;

/**
 * Each get() creates a new RecurrentPaymentViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecurrentPaymentViewModel_Factory implements Factory<RecurrentPaymentViewModel> {
  public final Provider<AccountsModel> accountModelProvider;
  /**
   * The same PaymentsModel type as PaymentViewModel_Factory takes, which holds the 1 to 28 day
   * options an auto-payment can use.
   */
  public final Provider<PaymentsModel> paymentsModelProvider;
  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;
  public final Provider<CheckRecurrentPaymentUseCase> checkRecurrentPaymentUseCaseProvider;
  public final Provider<RecurrentPaymentLinkUseCase> recurrentPaymentLinkUseCaseProvider;
  public final Provider<RecurrentPaymentCancellationUseCase> recurrentPaymentCancellationUseCaseProvider;

  /**
   * Accounts come first here, while PaymentViewModel_Factory takes payment data first. Each
   * factory must match its own view model's parameter order.
   */
  public RecurrentPaymentViewModel_Factory(Provider<AccountsModel> accountModelProvider,
      Provider<PaymentsModel> paymentsModelProvider,
      Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<CheckRecurrentPaymentUseCase> checkRecurrentPaymentUseCaseProvider,
      Provider<RecurrentPaymentLinkUseCase> recurrentPaymentLinkUseCaseProvider,
      Provider<RecurrentPaymentCancellationUseCase> recurrentPaymentCancellationUseCaseProvider) {
    this.accountModelProvider = accountModelProvider;
    this.paymentsModelProvider = paymentsModelProvider;
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.checkRecurrentPaymentUseCaseProvider = checkRecurrentPaymentUseCaseProvider;
    this.recurrentPaymentLinkUseCaseProvider = recurrentPaymentLinkUseCaseProvider;
    this.recurrentPaymentCancellationUseCaseProvider = recurrentPaymentCancellationUseCaseProvider;
  }

  @Override
  public RecurrentPaymentViewModel get() {
    // A failure in any provider aborts the call before the view model exists, so no half-built
    // instance is returned.
    return new RecurrentPaymentViewModel(accountModelProvider.get(),
        paymentsModelProvider.get(),
        getAuthTokenUseCaseProvider.get(),
        checkRecurrentPaymentUseCaseProvider.get(),
        recurrentPaymentLinkUseCaseProvider.get(),
        recurrentPaymentCancellationUseCaseProvider.get());
  }
}
