/*
 * Supplies NewCredentialsViewModel instances to Dagger's graph from ten stored providers. They
 * cover code confirmation, sign-in, account and profile loading, changes to the token, login and
 * password, and account list data. Construction only records the providers, and each get()
 * resolves all ten at call time and passes them positionally, so no use case exists before a view
 * model is asked for.
 */
package ru.callelia.mobile.presentation.newcredentials;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.AccountsListUseCase;
import ru.callelia.mobile.domain.usecase.ChangeAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.ChangeLoginUseCase;
import ru.callelia.mobile.domain.usecase.ChangePasswordUseCase;
import ru.callelia.mobile.domain.usecase.GetAccountDetailsUseCase;
import ru.callelia.mobile.domain.usecase.GetAccountsUseCase;
import ru.callelia.mobile.domain.usecase.GetProfileUseCase;
import ru.callelia.mobile.domain.usecase.SetAccountBaseDataItemsUseCase;
import ru.callelia.mobile.domain.usecase.UserAuthUseCase;
import ru.callelia.mobile.domain.usecase.UserCodeSuccessUseCase;

/**
 * Each get() creates a new NewCredentialsViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewCredentialsViewModel_Factory implements Factory<NewCredentialsViewModel> {
  /**
   * The fields are public and final, written once by the constructor and read only in get().
   * Unlike most sibling factories, this one takes no AccountsModel.
   */
  public final Provider<UserCodeSuccessUseCase> userCodeSuccessUseCaseProvider;
  public final Provider<UserAuthUseCase> userAuthUseCaseProvider;
  public final Provider<GetAccountsUseCase> getAccountsUseCaseProvider;
  public final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  public final Provider<ChangeAuthTokenUseCase> changeAuthTokenUseCaseProvider;
  public final Provider<ChangeLoginUseCase> changeLoginUseCaseProvider;
  public final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;
  public final Provider<AccountsListUseCase> accountsListUseCaseProvider;
  public final Provider<SetAccountBaseDataItemsUseCase> setAccountBaseDataItemsUseCaseProvider;
  public final Provider<GetAccountDetailsUseCase> getAccountDetailsUseCaseProvider;

  /**
   * Each provider type is distinct, so passing two in swapped order fails to compile. A null
   * provider is stored without a check and fails only when get() calls it.
   */
  public NewCredentialsViewModel_Factory(Provider<UserCodeSuccessUseCase> userCodeSuccessUseCaseProvider,
      Provider<UserAuthUseCase> userAuthUseCaseProvider,
      Provider<GetAccountsUseCase> getAccountsUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<ChangeAuthTokenUseCase> changeAuthTokenUseCaseProvider,
      Provider<ChangeLoginUseCase> changeLoginUseCaseProvider,
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider,
      Provider<AccountsListUseCase> accountsListUseCaseProvider,
      Provider<SetAccountBaseDataItemsUseCase> setAccountBaseDataItemsUseCaseProvider,
      Provider<GetAccountDetailsUseCase> getAccountDetailsUseCaseProvider) {
    this.userCodeSuccessUseCaseProvider = userCodeSuccessUseCaseProvider;
    this.userAuthUseCaseProvider = userAuthUseCaseProvider;
    this.getAccountsUseCaseProvider = getAccountsUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.changeAuthTokenUseCaseProvider = changeAuthTokenUseCaseProvider;
    this.changeLoginUseCaseProvider = changeLoginUseCaseProvider;
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
    this.accountsListUseCaseProvider = accountsListUseCaseProvider;
    this.setAccountBaseDataItemsUseCaseProvider = setAccountBaseDataItemsUseCaseProvider;
    this.getAccountDetailsUseCaseProvider = getAccountDetailsUseCaseProvider;
  }

  /**
   * The result is not cached: two calls give two separate view models, each holding whatever its
   * providers returned at that moment.
   */
  @Override
  public NewCredentialsViewModel get() {
    // Arguments resolve left to right, from UserCodeSuccessUseCase to GetAccountDetailsUseCase,
    // matching NewCredentialsViewModel's parameter order. A provider that throws stops the call
    // before the rest are resolved. Adding a dependency means a new field, parameter, assignment
    // and argument, all in the same position.
    return new NewCredentialsViewModel(userCodeSuccessUseCaseProvider.get(),
        userAuthUseCaseProvider.get(),
        getAccountsUseCaseProvider.get(),
        getProfileUseCaseProvider.get(),
        changeAuthTokenUseCaseProvider.get(),
        changeLoginUseCaseProvider.get(),
        changePasswordUseCaseProvider.get(),
        accountsListUseCaseProvider.get(),
        setAccountBaseDataItemsUseCaseProvider.get(),
        getAccountDetailsUseCaseProvider.get());
  }
}
