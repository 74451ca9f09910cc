/*
 * Builds a BranchWorkloadViewModel each time get is called. It pulls an AccountsModel, a
 * GetAuthTokenUseCase and a GetBranchWorkloadUseCase from the stored providers and passes them to
 * the constructor in that order. No instance is cached here, so repeated calls give separate view
 * models.
 */
package ru.callelia.mobile.presentation.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetBranchWorkloadUseCase;
import ru.callelia.mobile.domain.usecase.GetBranchWorkloadUseCase_Factory;
import ru.callelia.mobile.presentation.main.AccountsModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BranchWorkloadViewModel_Factory implements Factory<BranchWorkloadViewModel> {
  public final Provider<AccountsModel> accountsModelProvider;

  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;

  public final Provider<GetBranchWorkloadUseCase> getBranchWorkloadUseCaseProvider;

  // The two use-case parameters are declared as their factory classes but held in fields of type
  // Provider, so get reads all three inputs the same way.
  public BranchWorkloadViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      GetAuthTokenUseCase_Factory getAuthTokenUseCaseProvider,
      GetBranchWorkloadUseCase_Factory getBranchWorkloadUseCaseProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.getBranchWorkloadUseCaseProvider = getBranchWorkloadUseCaseProvider;
  }

  @Override
  public BranchWorkloadViewModel get() {
    // Argument order must match the BranchWorkloadViewModel constructor: accounts model, then
    // auth-token use case, then workload use case.
    return new BranchWorkloadViewModel(accountsModelProvider.get(), getAuthTokenUseCaseProvider.get(), getBranchWorkloadUseCaseProvider.get());
  }
}
