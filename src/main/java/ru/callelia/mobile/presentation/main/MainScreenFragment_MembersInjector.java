/*
 * Writes a ViewModelFactory into MainScreenFragment.viewModelFactory. The provider kept from
 * construction is consulted each time injectMembers runs, and the static setter does the
 * assignment, so callers that already hold a factory can skip the provider.
 */
package ru.callelia.mobile.presentation.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Dagger-generated member injector for MainScreenFragment; sets its view model factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class MainScreenFragment_MembersInjector implements MembersInjector<MainScreenFragment> {
  /**
   * Never reassigned after the constructor.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MainScreenFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainScreenFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MainScreenFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainScreenFragment instance) {
    // A null from the provider is stored unchanged, with no check here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.main.MainScreenFragment.viewModelFactory")
  public static void injectViewModelFactory(MainScreenFragment instance, ViewModelFactory viewModelFactory) {
    // The fragment must not read the field before this line has run for it.
    instance.viewModelFactory = viewModelFactory;
  }
}
