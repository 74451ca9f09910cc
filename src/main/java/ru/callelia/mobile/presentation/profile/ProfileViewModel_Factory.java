/*
 * Builds ProfileViewModel for Dagger from twenty-two providers. They cover profile reading, login,
 * password, phone and email changes (phone with a separate confirm step), invoice method, push and
 * screensaver settings, account deletion and the signup salt code. The factory keeps only these
 * providers. get() asks each for a value and passes all twenty-two positionally to the
 * constructor. Because no value is cached, each view model sees whatever instance each provider
 * yields at that moment.
 */
package ru.callelia.mobile.presentation.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.ChangeAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.ChangeLoginUseCase;
import ru.callelia.mobile.domain.usecase.ChangePasswordUseCase;
import ru.callelia.mobile.domain.usecase.ChangePhoneUseCase;
import ru.callelia.mobile.domain.usecase.ChangeProfileEmailUseCase;
import ru.callelia.mobile.domain.usecase.ChangeProfilePasswordUseCase;
import ru.callelia.mobile.domain.usecase.ConfirmChangePhoneUseCase;
import ru.callelia.mobile.domain.usecase.DeleteUserUseCase;
import ru.callelia.mobile.domain.usecase.GetAccountBaseDataItemsUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetInvoiceStatusUseCase;
import ru.callelia.mobile.domain.usecase.GetProfileUseCase;
import ru.callelia.mobile.domain.usecase.GetPushStatusUseCase;
import ru.callelia.mobile.domain.usecase.GetScreensaverStatusUseCase;
import ru.callelia.mobile.domain.usecase.GetSignupSaltCodeUseCase;
import ru.callelia.mobile.domain.usecase.GetUserEmailUseCase;
import ru.callelia.mobile.domain.usecase.SetInvoiceMethodUseCase;
import ru.callelia.mobile.domain.usecase.SetPushStatusUseCase;
import ru.callelia.mobile.domain.usecase.SetScreensaverStatusUseCase;
import ru.callelia.mobile.domain.usecase.SetUserEmailUseCase;
import ru.callelia.mobile.domain.usecase.SetUserIdUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;

/**
 * Each get() creates a new ProfileViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * The accounts model comes first, as in the payment factory; the constructor's first parameter
   * must be this type.
   */
  public final Provider<AccountsModel> accountsModelProvider;
  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  /**
   * Reading and changing the auth token come from two providers, passed next to each other.
   */
  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;
  public final Provider<ChangeAuthTokenUseCase> changeAuthTokenUseCaseProvider;
  public final Provider<ChangeLoginUseCase> changeLoginUseCaseProvider;
  public final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;
  public final Provider<ChangeProfilePasswordUseCase> changeProfilePasswordUseCaseProvider;
  /**
   * Setting the user id, setting the user email and reading it are three separate providers, kept
   * in this order.
   */
  public final Provider<SetUserIdUseCase> setUserIdUseCaseProvider;
  public final Provider<SetUserEmailUseCase> setUserEmailUseCaseProvider;
  public final Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider;
  /**
   * Phone change comes as a pair: a change use case and a separate confirm use case, passed one
   * after the other.
   */
  public final Provider<ChangePhoneUseCase> changePhoneUseCaseProvider;
  public final Provider<ConfirmChangePhoneUseCase> confirmChangePhoneUseCaseProvider;
  /**
   * Typed ChangeProfileEmailUseCase. get() matches it to the constructor by position, so field
   * names play no part in the wiring.
   */
  public final Provider<ChangeProfileEmailUseCase> changeEmailUseCaseProvider;
  /**
   * Sits between email change and invoice status; its place in the list is fixed by the
   * constructor.
   */
  public final Provider<GetAccountBaseDataItemsUseCase> getAccountBaseDataItemsUseCaseProvider;
  /**
   * Invoice status reading and invoice method setting are taken as a pair.
   */
  public final Provider<GetInvoiceStatusUseCase> getInvoiceStatusUseCaseProvider;
  public final Provider<SetInvoiceMethodUseCase> setInvoiceMethodUseCaseProvider;
  /**
   * Account deletion is resolved on every get(), whether or not the view model ever deletes.
   */
  public final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;
  /**
   * The same signup salt code use case type PasswordForgotViewModel_Factory takes; each factory
   * asks its own provider.
   */
  public final Provider<GetSignupSaltCodeUseCase> getSignupSaltCodeUseCaseProvider;
  /**
   * Push and screensaver settings each come as a set use case followed by a get use case, and
   * get() keeps that order.
   */
  public final Provider<SetPushStatusUseCase> changePushStatusUseCaseProvider;
  public final Provider<GetPushStatusUseCase> getPushStatusUseCaseProvider;
  public final Provider<SetScreensaverStatusUseCase> changeScreensaverStatusUseCaseProvider;
  public final Provider<GetScreensaverStatusUseCase> getScreensaverStatusUseCaseProvider;

  /**
   * Parameter order is the contract with get() and with ProfileViewModel's constructor. Adding a
   * dependency means a new field, a new parameter here and a new argument in get(), all at the
   * same position.
   */
  public ProfileViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<ChangeAuthTokenUseCase> changeAuthTokenUseCaseProvider,
      Provider<ChangeLoginUseCase> changeLoginUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<ChangeProfilePasswordUseCase> changeProfilePasswordUseCaseProvider,
      Provider<SetUserIdUseCase> setUserIdUseCaseProvider,
      Provider<SetUserEmailUseCase> setUserEmailUseCaseProvider,
      Provider<GetUserEmailUseCase> getUserEmailUseCaseProvider,
      Provider<ChangePhoneUseCase> changePhoneUseCaseProvider,
      Provider<ConfirmChangePhoneUseCase> confirmChangePhoneUseCaseProvider,
      Provider<ChangeProfileEmailUseCase> changeEmailUseCaseProvider,
      Provider<GetAccountBaseDataItemsUseCase> getAccountBaseDataItemsUseCaseProvider,
      Provider<GetInvoiceStatusUseCase> getInvoiceStatusUseCaseProvider,
      Provider<SetInvoiceMethodUseCase> setInvoiceMethodUseCaseProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<GetSignupSaltCodeUseCase> getSignupSaltCodeUseCaseProvider,
      Provider<SetPushStatusUseCase> changePushStatusUseCaseProvider,
      Provider<GetPushStatusUseCase> getPushStatusUseCaseProvider,
      Provider<SetScreensaverStatusUseCase> changeScreensaverStatusUseCaseProvider,
      Provider<GetScreensaverStatusUseCase> getScreensaverStatusUseCaseProvider) {
    // Only stores providers. No dependency is created while the factory is built, so constructing
    // it is cheap even with twenty-two providers.
    this.accountsModelProvider = accountsModelProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.changeAuthTokenUseCaseProvider = changeAuthTokenUseCaseProvider;
    this.changeLoginUseCaseProvider = changeLoginUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.changeProfilePasswordUseCaseProvider = changeProfilePasswordUseCaseProvider;
    this.setUserIdUseCaseProvider = setUserIdUseCaseProvider;
    this.setUserEmailUseCaseProvider = setUserEmailUseCaseProvider;
    this.getUserEmailUseCaseProvider = getUserEmailUseCaseProvider;
    this.changePhoneUseCaseProvider = changePhoneUseCaseProvider;
    this.confirmChangePhoneUseCaseProvider = confirmChangePhoneUseCaseProvider;
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
    this.getAccountBaseDataItemsUseCaseProvider = getAccountBaseDataItemsUseCaseProvider;
    this.getInvoiceStatusUseCaseProvider = getInvoiceStatusUseCaseProvider;
    this.setInvoiceMethodUseCaseProvider = setInvoiceMethodUseCaseProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.getSignupSaltCodeUseCaseProvider = getSignupSaltCodeUseCaseProvider;
    this.changePushStatusUseCaseProvider = changePushStatusUseCaseProvider;
    this.getPushStatusUseCaseProvider = getPushStatusUseCaseProvider;
    this.changeScreensaverStatusUseCaseProvider = changeScreensaverStatusUseCaseProvider;
    this.getScreensaverStatusUseCaseProvider = getScreensaverStatusUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Resolved left to right in field order on every call. An exception from any provider ends the
    // call before ProfileViewModel is built, and the values already fetched are dropped.
    return new ProfileViewModel(accountsModelProvider.get(),
        getProfileUseCaseProvider.get(),
        getAuthTokenUseCaseProvider.get(),
        changeAuthTokenUseCaseProvider.get(),
        changeLoginUseCaseProvider.get(),
        changePasswordUseCaseProvider.get(),
        changeProfilePasswordUseCaseProvider.get(),
        setUserIdUseCaseProvider.get(),
        setUserEmailUseCaseProvider.get(),
        getUserEmailUseCaseProvider.get(),
        changePhoneUseCaseProvider.get(),
        confirmChangePhoneUseCaseProvider.get(),
        changeEmailUseCaseProvider.get(),
        getAccountBaseDataItemsUseCaseProvider.get(),
        getInvoiceStatusUseCaseProvider.get(),
        setInvoiceMethodUseCaseProvider.get(),
        deleteUserUseCaseProvider.get(),
        getSignupSaltCodeUseCaseProvider.get(),
        changePushStatusUseCaseProvider.get(),
        getPushStatusUseCaseProvider.get(),
        changeScreensaverStatusUseCaseProvider.get(),
        getScreensaverStatusUseCaseProvider.get());
  }
}
