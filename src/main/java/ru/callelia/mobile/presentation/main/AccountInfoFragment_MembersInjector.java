/*
 * Supplies AccountInfoFragment with a ViewModelFactory by reading the stored provider inside
 * injectMembers and writing the value straight to the fragment's viewModelFactory field.
 */
package ru.callelia.mobile.presentation.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Dagger-generated member injector for AccountInfoFragment; sets its view model factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class AccountInfoFragment_MembersInjector implements MembersInjector<AccountInfoFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AccountInfoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to calling the constructor, and returns a new injector on each call.
   */
  public static MembersInjector<AccountInfoFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AccountInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountInfoFragment instance) {
    // Calling injectMembers twice on one fragment fetches from the provider again and overwrites
    // the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.main.AccountInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountInfoFragment instance, ViewModelFactory viewModelFactory) {
    // Accepts null without complaint and stores it as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
