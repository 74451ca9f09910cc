/*
 * Builds SignupViewModel instances for Dagger from fourteen providers, one for each use-case type
 * the view model's constructor takes. Construction only stores them. Each get() calls all fourteen
 * in constructor order and passes the results by position. Adding or removing a use case therefore
 * means changing the field, the constructor parameter and the get() argument at the same position,
 * and the three lists must stay aligned.
 */
package ru.callelia.mobile.presentation.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.AccountsListUseCase;
import ru.callelia.mobile.domain.usecase.AndroidAuthUseCase;
import ru.callelia.mobile.domain.usecase.BindLsUseCase;
import ru.callelia.mobile.domain.usecase.ChangeAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.ChangeLoginUseCase;
import ru.callelia.mobile.domain.usecase.ChangePasswordUseCase;
import ru.callelia.mobile.domain.usecase.ConfirmRegistrationUseCase;
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetLsListUseCase;
import ru.callelia.mobile.domain.usecase.GetSignupSaltCodeUseCase;
import ru.callelia.mobile.domain.usecase.RegisterUserUseCase;
import ru.callelia.mobile.domain.usecase.SetAccountBaseDataItemsUseCase;
import ru.callelia.mobile.domain.usecase.UserAuthUseCase;

/**
 * Each get() creates a new SignupViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  /**
   * Fields are public and final: set once in the constructor, read by get(), and never reassigned.
   */
  public final Provider<RegisterUserUseCase> registerUserProvider;
  public final Provider<ConfirmRegistrationUseCase> confirmRegistrationProvider;
  public final Provider<UserAuthUseCase> userAuthProvider;
  public final Provider<AndroidAuthUseCase> androidAuthUseCaseProvider;
  /**
   * AccountsListUseCase is a use case here, unlike the AccountsModel that the record-flow,
   * support-list and support-send factories take.
   */
  public final Provider<AccountsListUseCase> accountsListProvider;
  public final Provider<GetSignupSaltCodeUseCase> getSignupSaltCodeProvider;
  public final Provider<ChangeAuthTokenUseCase> changeAuthTokenProvider;
  public final Provider<GetAuthTokenUseCase> authTokenProvider;
  public final Provider<ChangeLoginUseCase> changeLoginProvider;
  public final Provider<ChangePasswordUseCase> changePasswordProvider;
  public final Provider<SetAccountBaseDataItemsUseCase> setAccountBaseDataItemsProvider;
  public final Provider<GetAccountDetailsUseCase> accountDetailsProvider;
  public final Provider<GetLsListUseCase> lsListProvider;
  public final Provider<BindLsUseCase> bindLSProvider;

  /**
   * Parameter order matches both the field order and the argument order in get(). Dagger passes
   * the providers in, and none is called yet.
   */
  public SignupViewModel_Factory(Provider<RegisterUserUseCase> registerUserProvider,
      Provider<ConfirmRegistrationUseCase> confirmRegistrationProvider,
      Provider<UserAuthUseCase> userAuthProvider,
      Provider<AndroidAuthUseCase> androidAuthUseCaseProvider,
      Provider<AccountsListUseCase> accountsListProvider,
      Provider<GetSignupSaltCodeUseCase> getSignupSaltCodeProvider,
      Provider<ChangeAuthTokenUseCase> changeAuthTokenProvider,
      Provider<GetAuthTokenUseCase> authTokenProvider,
      Provider<ChangeLoginUseCase> changeLoginProvider,
      Provider<ChangePasswordUseCase> changePasswordProvider,
      Provider<SetAccountBaseDataItemsUseCase> setAccountBaseDataItemsProvider,
      Provider<GetAccountDetailsUseCase> accountDetailsProvider,
      Provider<GetLsListUseCase> lsListProvider,
      Provider<BindLsUseCase> bindLSProvider) {
    // Storing providers rather than instances lets each get() resolve them anew, according to each
    // provider's own binding.
    this.registerUserProvider = registerUserProvider;
    this.confirmRegistrationProvider = confirmRegistrationProvider;
    this.userAuthProvider = userAuthProvider;
    this.androidAuthUseCaseProvider = androidAuthUseCaseProvider;
    this.accountsListProvider = accountsListProvider;
    this.getSignupSaltCodeProvider = getSignupSaltCodeProvider;
    this.changeAuthTokenProvider = changeAuthTokenProvider;
    this.authTokenProvider = authTokenProvider;
    this.changeLoginProvider = changeLoginProvider;
    this.changePasswordProvider = changePasswordProvider;
    this.setAccountBaseDataItemsProvider = setAccountBaseDataItemsProvider;
    this.accountDetailsProvider = accountDetailsProvider;
    this.lsListProvider = lsListProvider;
    this.bindLSProvider = bindLSProvider;
  }

  @Override
  public SignupViewModel get() {
    // All fourteen providers are called on every get(), whichever of them the view model later
    // uses, so each binding must be resolvable whenever a SignupViewModel is requested. If one
    // throws, those before it in this list have already been called and no view model is created.
    return new SignupViewModel(registerUserProvider.get(),
        confirmRegistrationProvider.get(),
        userAuthProvider.get(),
        androidAuthUseCaseProvider.get(),
        accountsListProvider.get(),
        getSignupSaltCodeProvider.get(),
        changeAuthTokenProvider.get(),
        authTokenProvider.get(),
        changeLoginProvider.get(),
        changePasswordProvider.get(),
        setAccountBaseDataItemsProvider.get(),
        accountDetailsProvider.get(),
        lsListProvider.get(),
        bindLSProvider.get());
  }
}
