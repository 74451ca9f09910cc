/*
 * Builds SupportListViewModel instances for Dagger from three providers: AccountsModel,
 * GetAuthTokenUseCase and GetIssuesUseCase. Each get() resolves all three again. Whether the view
 * model shares its AccountsModel with ones built by other factories, such as
 * RecordFlowViewModel_Factory, depends on that provider's binding.
 */
package ru.callelia.mobile.presentation.support.supportlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetIssuesUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;

/**
 * Each get() creates a new SupportListViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportListViewModel_Factory implements Factory<SupportListViewModel> {
  public final Provider<AccountsModel> accountsModelProvider;
  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;
  public final Provider<GetIssuesUseCase> getIssuesUseCaseProvider;

  public SupportListViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<GetIssuesUseCase> getIssuesUseCaseProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.getIssuesUseCaseProvider = getIssuesUseCaseProvider;
  }

  @Override
  public SupportListViewModel get() {
    // Arguments go in constructor order: model, token use case, issues use case. A throwing
    // provider stops construction after the earlier ones have run.
    return new SupportListViewModel(accountsModelProvider.get(),
        getAuthTokenUseCaseProvider.get(),
        getIssuesUseCaseProvider.get());
  }
}
