/*
 * Supplies ReceiptViewModel instances to Dagger's graph from eight stored providers. The
 * constructor only keeps the providers, and nothing is resolved until get() runs. get() then pulls
 * one value from each provider and passes them positionally to the ReceiptViewModel constructor,
 * so building the factory never creates a use case or the AccountsModel early.
 */
package ru.callelia.mobile.presentation.ereceipt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetAvailableReceiptsUseCase;
import ru.callelia.mobile.domain.usecase.GetInvoiceStatusUseCase;
import ru.callelia.mobile.domain.usecase.GetProfileUseCase;
import ru.callelia.mobile.domain.usecase.GetReportReceiptUseCase;
import ru.callelia.mobile.domain.usecase.GetUserEmailUseCase;
import ru.callelia.mobile.domain.usecase.SetInvoiceMethodUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;

/**
 * Each get() creates a new ReceiptViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  /**
   * Providers are kept instead of values so that every get() resolves them again. Whether a
   * provider returns a shared or a new object is set by its binding, not by this class.
   */
  public final Provider<AccountsModel> accountsModelProvider;
  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;
  public final Provider<GetReportReceiptUseCase> getReportReceiptUseCaseProvider;
  public final Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider;
  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  public final Provider<GetInvoiceStatusUseCase> getInvoiceStatusUseCaseProvider;
  public final Provider<SetInvoiceMethodUseCase> setInvoiceMethodUseCaseProvider;
  public final Provider<GetAvailableReceiptsUseCase> getAvailableReceiptsUseCaseProvider;

  /**
   * Each parameter has its own provider type, so passing two of them in swapped order fails to
   * compile instead of wiring the wrong dependency. Each final field below is assigned once.
   */
  public ReceiptViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<GetReportReceiptUseCase> getReportReceiptUseCaseProvider,
      Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetInvoiceStatusUseCase> getInvoiceStatusUseCaseProvider,
      Provider<SetInvoiceMethodUseCase> setInvoiceMethodUseCaseProvider,
      Provider<GetAvailableReceiptsUseCase> getAvailableReceiptsUseCaseProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.getReportReceiptUseCaseProvider = getReportReceiptUseCaseProvider;
    this.getUserEmailUseCaseProvider = getUserEmailUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getInvoiceStatusUseCaseProvider = getInvoiceStatusUseCaseProvider;
    this.setInvoiceMethodUseCaseProvider = setInvoiceMethodUseCaseProvider;
    this.getAvailableReceiptsUseCaseProvider = getAvailableReceiptsUseCaseProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // Java evaluates these arguments left to right, so AccountsModel is resolved first. If a
    // provider throws, the providers after it are never called and no view model is built.
    return new ReceiptViewModel(accountsModelProvider.get(),
        getAuthTokenUseCaseProvider.get(),
        getReportReceiptUseCaseProvider.get(),
        getUserEmailUseCaseProvider.get(),
        getProfileUseCaseProvider.get(),
        getInvoiceStatusUseCaseProvider.get(),
        setInvoiceMethodUseCaseProvider.get(),
        getAvailableReceiptsUseCaseProvider.get());
  }
}
