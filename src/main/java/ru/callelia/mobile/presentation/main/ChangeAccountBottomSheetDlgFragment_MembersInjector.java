/*
 * Gives ChangeAccountBottomSheetDlgFragment its AccountsModel. The held provider is read once per
 * injectMembers call, and the value is assigned to the fragment's accountsModel field. Unlike the
 * view model factory injectors, this one injects the model object itself.
 */
package ru.callelia.mobile.presentation.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated member injector for ChangeAccountBottomSheetDlgFragment: sets its accounts
 * model.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChangeAccountBottomSheetDlgFragment_MembersInjector implements MembersInjector<ChangeAccountBottomSheetDlgFragment> {
  private final Provider<AccountsModel> accountsModelProvider;

  public ChangeAccountBottomSheetDlgFragment_MembersInjector(Provider<AccountsModel> accountsModelProvider) {
    this.accountsModelProvider = accountsModelProvider;
  }

  public static MembersInjector<ChangeAccountBottomSheetDlgFragment> create(Provider<AccountsModel> accountsModelProvider) {
    return new ChangeAccountBottomSheetDlgFragment_MembersInjector(accountsModelProvider);
  }

  @Override
  public void injectMembers(ChangeAccountBottomSheetDlgFragment instance) {
    // Whether this sheet shares its AccountsModel with other screens depends on the binding behind
    // this provider.
    injectAccountsModel(instance, accountsModelProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.main.ChangeAccountBottomSheetDlgFragment.accountsModel")
  public static void injectAccountsModel(ChangeAccountBottomSheetDlgFragment instance, AccountsModel accountsModel) {
    // Direct field write, so accountsModel cannot be private.
    instance.accountsModel = accountsModel;
  }
}
