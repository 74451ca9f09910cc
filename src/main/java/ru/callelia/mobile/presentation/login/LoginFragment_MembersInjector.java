/*
 * Puts a ViewModelFactory into LoginFragment.viewModelFactory. The provider captured at
 * construction is read on every injectMembers call, and the result goes through
 * injectViewModelFactory.
 */
package ru.callelia.mobile.presentation.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Dagger-generated member injector for LoginFragment: sets its view model factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LoginFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on each call, typed as MembersInjector.
   */
  public static MembersInjector<LoginFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.login.LoginFragment.viewModelFactory")
  public static void injectViewModelFactory(LoginFragment instance, ViewModelFactory viewModelFactory) {
    // This is a plain field write and the fragment gets no callback, so code that needs the
    // factory must run after injection.
    instance.viewModelFactory = viewModelFactory;
  }
}
