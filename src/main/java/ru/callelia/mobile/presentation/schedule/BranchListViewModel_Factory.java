/*
 * Builds a BranchListViewModel on each get call. It pulls an AccountsModel, a GetAuthTokenUseCase
 * and a GetBranchListUseCase from the three stored providers and passes them to the constructor in
 * that order. Nothing is cached here, so each call yields a new view model. Whether the
 * dependencies themselves are shared depends on what the providers return.
 */
package ru.callelia.mobile.presentation.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetBranchListUseCase;
import ru.callelia.mobile.domain.usecase.GetBranchListUseCase_Factory;
import ru.callelia.mobile.presentation.main.AccountsModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BranchListViewModel_Factory implements Factory<BranchListViewModel> {
  public final Provider<AccountsModel> accountsModelProvider;

  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;

  public final Provider<GetBranchListUseCase> getBranchListUseCaseProvider;

  // The two use-case parameters are declared as their factory classes but stored in fields of the
  // wider Provider type, so get treats all three inputs alike.
  public BranchListViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      GetAuthTokenUseCase_Factory getAuthTokenUseCaseProvider,
      GetBranchListUseCase_Factory getBranchListUseCaseProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.getBranchListUseCaseProvider = getBranchListUseCaseProvider;
  }

  @Override
  public BranchListViewModel get() {
    // Argument order must match the BranchListViewModel constructor: accounts model, then
    // auth-token use case, then branch-list use case.
    return new BranchListViewModel(accountsModelProvider.get(), getAuthTokenUseCaseProvider.get(), getBranchListUseCaseProvider.get());
  }
}
