/*
 * Fills FaqFragment's viewModelFactory. The constructor or create keeps a provider, and each
 * injectMembers call takes a fresh value from it and stores it through injectViewModelFactory.
 */
package ru.callelia.mobile.presentation.faq;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Dagger-generated member injector for FaqFragment; sets its view model factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FaqFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FaqFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FaqFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FaqFragment instance) {
    // The provider is only read here, never at construction, so building this injector does not
    // touch the binding behind it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.faq.FaqFragment.viewModelFactory")
  public static void injectViewModelFactory(FaqFragment instance, ViewModelFactory viewModelFactory) {
    // There is no null check, so whatever the provider yields, null included, is stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
