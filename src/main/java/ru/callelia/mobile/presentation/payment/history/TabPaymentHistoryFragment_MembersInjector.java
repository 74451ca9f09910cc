/*
 * Sets the fragment's view-model factory after the fragment already exists, so it works on
 * instances this injector did not construct. injectMembers resolves the provider and passes the
 * result to the static setter, which callers may also use directly with a ready factory.
 */
package ru.callelia.mobile.presentation.payment.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Injector for TabPaymentHistoryFragment: sets its viewModelFactory field.
 */
@QualifierMetadata
@DaggerGenerated
public final class TabPaymentHistoryFragment_MembersInjector implements MembersInjector<TabPaymentHistoryFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TabPaymentHistoryFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TabPaymentHistoryFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TabPaymentHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TabPaymentHistoryFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice may store a
    // different factory unless the binding is shared.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.payment.history.TabPaymentHistoryFragment.viewModelFactory")
  public static void injectViewModelFactory(TabPaymentHistoryFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
