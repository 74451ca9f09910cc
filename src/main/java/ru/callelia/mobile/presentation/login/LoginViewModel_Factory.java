/*
 * Supplies LoginViewModel instances to Dagger's graph from thirteen stored providers. They cover
 * the account model, sign-in, the stored login and password, token changes, account lists and
 * onboarding status. Construction only records the providers, and each get() resolves all thirteen
 * in declaration order and passes the values positionally. The factory holds no other state, so
 * one instance can serve any number of get() calls.
 */
package ru.callelia.mobile.presentation.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.AccountsListUseCase;
import ru.callelia.mobile.domain.usecase.AndroidAuthUseCase;
import ru.callelia.mobile.domain.usecase.ChangeAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.ChangeLoginUseCase;
import ru.callelia.mobile.domain.usecase.ChangePasswordUseCase;
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetOnboardingStatusUseCase;
import ru.callelia.mobile.domain.usecase.GetUserLoginUseCase;
import ru.callelia.mobile.domain.usecase.GetUserPasswordUseCase;
import ru.callelia.mobile.domain.usecase.SetAccountBaseDataItemsUseCase;
import ru.callelia.mobile.domain.usecase.UserAuthUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;

/**
 * Each get() creates a new LoginViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The fields are public and final: the constructor writes each one once, and get() only reads
   * them.
   */
  public final Provider<AccountsModel> accountsModelProvider;
  public final Provider<UserAuthUseCase> userAuthUseCaseProvider;
  public final Provider<AndroidAuthUseCase> androidAuthUseCaseProvider;
  /**
   * This field is named authTokenUseCaseProvider, without the get prefix of the names around it,
   * yet it supplies GetAuthTokenUseCase, the fourth constructor argument of LoginViewModel.
   */
  public final Provider<GetAuthTokenUseCase> authTokenUseCaseProvider;
  public final Provider<GetUserLoginUseCase> getUserLoginUseCaseProvider;
  public final Provider<GetUserPasswordUseCase> getUserPasswordUseCaseProvider;
  public final Provider<AccountsListUseCase> accountsListUseCaseProvider;
  public final Provider<SetAccountBaseDataItemsUseCase> setAccountBaseDataItemsUseCaseProvider;
  public final Provider<GetAccountDetailsUseCase> getAccountDetailsUseCaseProvider;
  public final Provider<ChangeAuthTokenUseCase> changeAuthTokenUseCaseProvider;
  public final Provider<ChangeLoginUseCase> changeLoginUseCaseProvider;
  public final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;
  public final Provider<GetOnboardingStatusUseCase> getOnboardingStatusUseCaseProvider;

  /**
   * All thirteen provider types are distinct, so a reordered call site is rejected by the compiler
   * rather than silently mixing up, say, the login and password use cases.
   */
  public LoginViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<UserAuthUseCase> userAuthUseCaseProvider,
      Provider<AndroidAuthUseCase> androidAuthUseCaseProvider,
      Provider<GetAuthTokenUseCase> authTokenUseCaseProvider,
      Provider<GetUserLoginUseCase> getUserLoginUseCaseProvider,
      Provider<GetUserPasswordUseCase> getUserPasswordUseCaseProvider,
      Provider<AccountsListUseCase> accountsListUseCaseProvider,
      Provider<SetAccountBaseDataItemsUseCase> setAccountBaseDataItemsUseCaseProvider,
      Provider<GetAccountDetailsUseCase> getAccountDetailsUseCaseProvider,
      Provider<ChangeAuthTokenUseCase> changeAuthTokenUseCaseProvider,
      Provider<ChangeLoginUseCase> changeLoginUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<GetOnboardingStatusUseCase> getOnboardingStatusUseCaseProvider) {
    // Providers are stored as given with no null check, so a null provider only surfaces as a
    // NullPointerException when get() reaches it.
    this.accountsModelProvider = accountsModelProvider;
    this.userAuthUseCaseProvider = userAuthUseCaseProvider;
    this.androidAuthUseCaseProvider = androidAuthUseCaseProvider;
    this.authTokenUseCaseProvider = authTokenUseCaseProvider;
    this.getUserLoginUseCaseProvider = getUserLoginUseCaseProvider;
    this.getUserPasswordUseCaseProvider = getUserPasswordUseCaseProvider;
    this.accountsListUseCaseProvider = accountsListUseCaseProvider;
    this.setAccountBaseDataItemsUseCaseProvider = setAccountBaseDataItemsUseCaseProvider;
    this.getAccountDetailsUseCaseProvider = getAccountDetailsUseCaseProvider;
    this.changeAuthTokenUseCaseProvider = changeAuthTokenUseCaseProvider;
    this.changeLoginUseCaseProvider = changeLoginUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.getOnboardingStatusUseCaseProvider = getOnboardingStatusUseCaseProvider;
  }

  /**
   * The result is not cached, so two calls give two distinct LoginViewModel instances.
   */
  @Override
  public LoginViewModel get() {
    // Arguments are evaluated left to right, AccountsModel first and GetOnboardingStatusUseCase
    // last. A provider that throws stops the call before the later providers run, and no
    // LoginViewModel is returned. Adding a dependency to LoginViewModel needs a matching field,
    // constructor parameter and argument here, all in the same position.
    return new LoginViewModel(accountsModelProvider.get(),
        userAuthUseCaseProvider.get(),
        androidAuthUseCaseProvider.get(),
        authTokenUseCaseProvider.get(),
        getUserLoginUseCaseProvider.get(),
        getUserPasswordUseCaseProvider.get(),
        accountsListUseCaseProvider.get(),
        setAccountBaseDataItemsUseCaseProvider.get(),
        getAccountDetailsUseCaseProvider.get(),
        changeAuthTokenUseCaseProvider.get(),
        changeLoginUseCaseProvider.get(),
        changePasswordUseCaseProvider.get(),
        getOnboardingStatusUseCaseProvider.get());
  }
}
