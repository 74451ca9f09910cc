/*
 * Supplies a TabPaymentFragment with its view-model factory once the fragment has been created.
 * create and the constructor both just keep the provider; injectMembers resolves it and delegates
 * to the static setter that writes the field.
 */
package ru.callelia.mobile.presentation.payment.pay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Injector for TabPaymentFragment: sets its viewModelFactory field.
 */
@QualifierMetadata
@DaggerGenerated
public final class TabPaymentFragment_MembersInjector implements MembersInjector<TabPaymentFragment> {
  /**
   * Kept unresolved, so the factory is looked up at injection time, not when this injector is
   * built.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TabPaymentFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TabPaymentFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TabPaymentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TabPaymentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.payment.pay.TabPaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(TabPaymentFragment instance, ViewModelFactory viewModelFactory) {
    // Direct field write with no null check; the field must be visible to this package for the
    // assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
