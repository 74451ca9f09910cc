/*
 * Builds PaymentViewModel for Dagger from ten providers. They cover the two models (payment data
 * and accounts), the auth token and profile use cases, the merchant list, three payment link use
 * cases (SberPay, SBP, default), card deletion and the bank list. The factory holds no state
 * besides these providers. get() pulls one value from each, so whether two view models share an
 * instance depends on each provider.
 */
package ru.callelia.mobile.presentation.payment.pay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.BankListUseCase;
import ru.callelia.mobile.domain.usecase.DeleteCardUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetDefaultPaymentLinkUseCase;
import ru.callelia.mobile.domain.usecase.GetPaymentMerchantsUseCase;
import ru.callelia.mobile.domain.usecase.GetProfileUseCase;
import ru.callelia.mobile.domain.usecase.GetSBPLinkUseCase;
import ru.callelia.mobile.domain.usecase.GetSberPayLinkUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;
import ru.callelia.mobile.presentation.payment.PaymentsModel;

/**
 * Each get() creates a new PaymentViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  /**
   * Takes the same PaymentsModel type that RecurrentPaymentViewModel_Factory takes, so the payment
   * and recurrent screens can read one set of methods and day options.
   */
  public final Provider<PaymentsModel> paymentsModelProvider;
  public final Provider<AccountsModel> accountsModelProvider;
  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;
  public final Provider<GetPaymentMerchantsUseCase> getPaymentMerchantsUseCaseProvider;
  /**
   * The three link use cases (SberPay, SBP, default) are stored side by side and passed in that
   * order.
   */
  public final Provider<GetSberPayLinkUseCase> getSberPayLinkUseCaseProvider;
  public final Provider<GetSBPLinkUseCase> getSBPLinkUseCaseProvider;
  public final Provider<GetDefaultPaymentLinkUseCase> getDefaultPaymentLinkUseCaseProvider;
  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  public final Provider<DeleteCardUseCase> deleteCardUseCaseProvider;
  public final Provider<BankListUseCase> bankListHandlerUseCaseProvider;

  /**
   * Parameter order matters. get() passes values positionally to PaymentViewModel's constructor,
   * so adding or reordering a dependency must change the constructor, the fields and get()
   * together.
   */
  public PaymentViewModel_Factory(Provider<PaymentsModel> paymentsModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<GetPaymentMerchantsUseCase> getPaymentMerchantsUseCaseProvider,
      Provider<GetSberPayLinkUseCase> getSberPayLinkUseCaseProvider,
      Provider<GetSBPLinkUseCase> getSBPLinkUseCaseProvider,
      Provider<GetDefaultPaymentLinkUseCase> getDefaultPaymentLinkUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<DeleteCardUseCase> deleteCardUseCaseProvider,
      Provider<BankListUseCase> bankListHandlerUseCaseProvider) {
    this.paymentsModelProvider = paymentsModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.getPaymentMerchantsUseCaseProvider = getPaymentMerchantsUseCaseProvider;
    this.getSberPayLinkUseCaseProvider = getSberPayLinkUseCaseProvider;
    this.getSBPLinkUseCaseProvider = getSBPLinkUseCaseProvider;
    this.getDefaultPaymentLinkUseCaseProvider = getDefaultPaymentLinkUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.deleteCardUseCaseProvider = deleteCardUseCaseProvider;
    this.bankListHandlerUseCaseProvider = bankListHandlerUseCaseProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Dependencies are resolved in field order, left to right, each time get() runs. A provider
    // that throws stops the construction, and no view model is returned.
    return new PaymentViewModel(paymentsModelProvider.get(),
        accountsModelProvider.get(),
        getAuthTokenUseCaseProvider.get(),
        getPaymentMerchantsUseCaseProvider.get(),
        getSberPayLinkUseCaseProvider.get(),
        getSBPLinkUseCaseProvider.get(),
        getDefaultPaymentLinkUseCaseProvider.get(),
        getProfileUseCaseProvider.get(),
        deleteCardUseCaseProvider.get(),
        bankListHandlerUseCaseProvider.get());
  }
}
