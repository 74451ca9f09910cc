/*
 * Builds the view model for the documents screen from six inputs: the accounts model, an
 * auth-token use case, three report use cases (consumer card, Ls report, receipt) and an
 * available-receipts use case. The constructor only stores the six Provider handles. get() draws
 * one value from each to make a DocumentsViewModel.
 */
package ru.callelia.mobile.presentation.documents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetAvailableReceiptsUseCase;
import ru.callelia.mobile.domain.usecase.GetReportConsumerCardUseCase;
import ru.callelia.mobile.domain.usecase.GetReportLsUseCase;
import ru.callelia.mobile.domain.usecase.GetReportReceiptUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;

/**
 * Each get() creates a new DocumentsViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentsViewModel_Factory implements Factory<DocumentsViewModel> {
  /**
   * Public and final, so the factory's dependencies cannot be swapped after construction.
   */
  public final Provider<AccountsModel> accountsModelProvider;
  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;
  public final Provider<GetReportConsumerCardUseCase> getReportConsumerCardUseCaseProvider;
  public final Provider<GetReportLsUseCase> getReportLsUseCaseProvider;
  public final Provider<GetReportReceiptUseCase> getReportReceiptUseCaseProvider;
  public final Provider<GetAvailableReceiptsUseCase> getAvailableReceiptsUseCaseProvider;

  /**
   * Storing the providers does not build any use case, so the factory can exist before any of its
   * dependencies are needed.
   */
  public DocumentsViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<GetReportConsumerCardUseCase> getReportConsumerCardUseCaseProvider,
      Provider<GetReportLsUseCase> getReportLsUseCaseProvider,
      Provider<GetReportReceiptUseCase> getReportReceiptUseCaseProvider,
      Provider<GetAvailableReceiptsUseCase> getAvailableReceiptsUseCaseProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.getReportConsumerCardUseCaseProvider = getReportConsumerCardUseCaseProvider;
    this.getReportLsUseCaseProvider = getReportLsUseCaseProvider;
    this.getReportReceiptUseCaseProvider = getReportReceiptUseCaseProvider;
    this.getAvailableReceiptsUseCaseProvider = getAvailableReceiptsUseCaseProvider;
  }

  @Override
  public DocumentsViewModel get() {
    // Values go to the DocumentsViewModel constructor by position, in the field order above. The
    // three report use cases have distinct types, so mixing them up would not compile.
    return new DocumentsViewModel(accountsModelProvider.get(),
        getAuthTokenUseCaseProvider.get(),
        getReportConsumerCardUseCaseProvider.get(),
        getReportLsUseCaseProvider.get(),
        getReportReceiptUseCaseProvider.get(),
        getAvailableReceiptsUseCaseProvider.get());
  }
}
