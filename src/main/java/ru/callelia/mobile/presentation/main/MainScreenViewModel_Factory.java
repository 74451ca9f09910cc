/*
 * Supplies MainScreenViewModel instances to Dagger's graph from nine stored providers. They cover
 * account details, the auth token, renaming and removing accounts, account and list lookups, the
 * profile and the user id. The constructor only records them, and each get() resolves all nine and
 * passes them positionally, so nothing is created until a view model is requested.
 */
package ru.callelia.mobile.presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.AccountsListUseCase;
import ru.callelia.mobile.domain.usecase.EditAccountNameUseCase;
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetLsListUseCase;
import ru.callelia.mobile.domain.usecase.GetProfileUseCase;
import ru.callelia.mobile.domain.usecase.RemoveLsUseCase;
import ru.callelia.mobile.domain.usecase.SetUserIdUseCase;

/**
 * Each get() creates a new MainScreenViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainScreenViewModel_Factory implements Factory<MainScreenViewModel> {
  /**
   * AccountsModel needs no import because it lives in this same package. The fields are final and
   * written only by the constructor.
   */
  public final Provider<AccountsModel> accountsModelProvider;
  public final Provider<GetAccountDetailsUseCase> getAccountDetailsUseCaseProvider;
  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;
  public final Provider<EditAccountNameUseCase> editAccountNameUseCaseProvider;
  public final Provider<RemoveLsUseCase> removeLsUseCaseProvider;
  public final Provider<AccountsListUseCase> accountsListUseCaseProvider;
  public final Provider<GetLsListUseCase> getLsListUseCaseProvider;
  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  public final Provider<SetUserIdUseCase> setUserIdUseCaseProvider;

  /**
   * Every provider type differs, so a swapped argument at the call site fails to compile. A null
   * provider is accepted here and fails only when get() calls it.
   */
  public MainScreenViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<GetAccountDetailsUseCase> getAccountDetailsUseCaseProvider,
      Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<EditAccountNameUseCase> editAccountNameUseCaseProvider,
      Provider<RemoveLsUseCase> removeLsUseCaseProvider,
      Provider<AccountsListUseCase> accountsListUseCaseProvider,
      Provider<GetLsListUseCase> getLsListUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<SetUserIdUseCase> setUserIdUseCaseProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.getAccountDetailsUseCaseProvider = getAccountDetailsUseCaseProvider;
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.editAccountNameUseCaseProvider = editAccountNameUseCaseProvider;
    this.removeLsUseCaseProvider = removeLsUseCaseProvider;
    this.accountsListUseCaseProvider = accountsListUseCaseProvider;
    this.getLsListUseCaseProvider = getLsListUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.setUserIdUseCaseProvider = setUserIdUseCaseProvider;
  }

  @Override
  public MainScreenViewModel get() {
    // Arguments are resolved left to right, from AccountsModel to SetUserIdUseCase, matching
    // MainScreenViewModel's parameter order. If one provider throws, those after it are not called
    // and no view model is returned.
    return new MainScreenViewModel(accountsModelProvider.get(),
        getAccountDetailsUseCaseProvider.get(),
        getAuthTokenUseCaseProvider.get(),
        editAccountNameUseCaseProvider.get(),
        removeLsUseCaseProvider.get(),
        accountsListUseCaseProvider.get(),
        getLsListUseCaseProvider.get(),
        getProfileUseCaseProvider.get(),
        setUserIdUseCaseProvider.get());
  }
}
