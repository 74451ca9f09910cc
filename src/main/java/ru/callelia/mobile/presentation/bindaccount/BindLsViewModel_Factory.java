/*
 * Dagger factory that builds a BindLsViewModel from six dependencies, an AccountsModel and five
 * use cases, each held as a provider. Every get() call resolves all six providers afresh and
 * passes the results to the view model constructor, so each view model receives whatever those
 * providers return at that moment.
 */
package ru.callelia.mobile.presentation.bindaccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.AccountsListUseCase;
import ru.callelia.mobile.domain.usecase.BindLsUseCase;
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.SetAccountBaseDataItemsUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BindLsViewModel_Factory implements Factory<BindLsViewModel> {
  public final Provider<AccountsModel> modelProvider;

  public final Provider<BindLsUseCase> bindLsUseCaseProvider;

  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;

  public final Provider<AccountsListUseCase> accountsListUseCaseProvider;

  public final Provider<SetAccountBaseDataItemsUseCase> setAccountBaseDataItemsUseCaseProvider;

  public final Provider<GetAccountDetailsUseCase> getAccountDetailsUseCaseProvider;

  /**
   * All six parameter types are distinct, so swapping two providers fails to compile; the order is
   * fixed by the BindLsViewModel constructor that get() calls.
   */
  public BindLsViewModel_Factory(Provider<AccountsModel> modelProvider,
      Provider<BindLsUseCase> bindLsUseCaseProvider,
      Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<AccountsListUseCase> accountsListUseCaseProvider,
      Provider<SetAccountBaseDataItemsUseCase> setAccountBaseDataItemsUseCaseProvider,
      Provider<GetAccountDetailsUseCase> getAccountDetailsUseCaseProvider) {
    this.modelProvider = modelProvider;
    this.bindLsUseCaseProvider = bindLsUseCaseProvider;
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.accountsListUseCaseProvider = accountsListUseCaseProvider;
    this.setAccountBaseDataItemsUseCaseProvider = setAccountBaseDataItemsUseCaseProvider;
    this.getAccountDetailsUseCaseProvider = getAccountDetailsUseCaseProvider;
  }

  @Override
  public BindLsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order, and
    // one that throws stops construction before the later ones are asked.
    return new BindLsViewModel(modelProvider.get(), bindLsUseCaseProvider.get(), getAuthTokenUseCaseProvider.get(), accountsListUseCaseProvider.get(), setAccountBaseDataItemsUseCaseProvider.get(), getAccountDetailsUseCaseProvider.get());
  }
}
