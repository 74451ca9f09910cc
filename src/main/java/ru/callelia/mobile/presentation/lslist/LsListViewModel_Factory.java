/*
 * Supplies LsListViewModel instances to Dagger's graph from seven stored providers. The
 * constructor keeps them untouched, and get() resolves each one per call and passes the values
 * positionally to the LsListViewModel constructor. No value is cached between calls.
 */
package ru.callelia.mobile.presentation.lslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.AccountsListUseCase;
import ru.callelia.mobile.domain.usecase.BindLsUseCase;
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetLsListUseCase;
import ru.callelia.mobile.domain.usecase.SetAccountBaseDataItemsUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;

/**
 * Each get() creates a new LsListViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LsListViewModel_Factory implements Factory<LsListViewModel> {
  /**
   * These are public final fields, assigned once in the constructor. authTokenUseCaseProvider
   * supplies GetAuthTokenUseCase even though it lacks the get prefix the other names carry.
   */
  public final Provider<AccountsModel> accountsModelProvider;
  public final Provider<GetAuthTokenUseCase> authTokenUseCaseProvider;
  public final Provider<SetAccountBaseDataItemsUseCase> setAccountBaseDataItemsUseCaseProvider;
  public final Provider<GetLsListUseCase> getLsListUseCaseProvider;
  public final Provider<BindLsUseCase> bindLsUseCaseProvider;
  public final Provider<AccountsListUseCase> accountsListUseCaseProvider;
  public final Provider<GetAccountDetailsUseCase> getAccountDetailsUseCaseProvider;

  /**
   * Distinct provider types make a swapped argument a compile error. A null provider is stored as
   * is and only fails, with a NullPointerException, when get() calls it.
   */
  public LsListViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<GetAuthTokenUseCase> authTokenUseCaseProvider,
      Provider<SetAccountBaseDataItemsUseCase> setAccountBaseDataItemsUseCaseProvider,
      Provider<GetLsListUseCase> getLsListUseCaseProvider,
      Provider<BindLsUseCase> bindLsUseCaseProvider,
      Provider<AccountsListUseCase> accountsListUseCaseProvider,
      Provider<GetAccountDetailsUseCase> getAccountDetailsUseCaseProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.authTokenUseCaseProvider = authTokenUseCaseProvider;
    this.setAccountBaseDataItemsUseCaseProvider = setAccountBaseDataItemsUseCaseProvider;
    this.getLsListUseCaseProvider = getLsListUseCaseProvider;
    this.bindLsUseCaseProvider = bindLsUseCaseProvider;
    this.accountsListUseCaseProvider = accountsListUseCaseProvider;
    this.getAccountDetailsUseCaseProvider = getAccountDetailsUseCaseProvider;
  }

  @Override
  public LsListViewModel get() {
    // Arguments are evaluated left to right, AccountsModel first and GetAccountDetailsUseCase
    // last. A throwing provider aborts the call before later ones run, and otherwise each call
    // returns a new LsListViewModel.
    return new LsListViewModel(accountsModelProvider.get(),
        authTokenUseCaseProvider.get(),
        setAccountBaseDataItemsUseCaseProvider.get(),
        getLsListUseCaseProvider.get(),
        bindLsUseCaseProvider.get(),
        accountsListUseCaseProvider.get(),
        getAccountDetailsUseCaseProvider.get());
  }
}
