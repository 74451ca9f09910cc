/*
 * Sets a ReceiptFragment's viewModelFactory field from a held provider. injectMembers fetches one
 * ViewModelFactory per call and passes it to the static setter, which other code may also call
 * directly with its own factory.
 */
package ru.callelia.mobile.presentation.ereceipt;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Injector for ReceiptFragment: sets its viewModelFactory field.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReceiptFragment_MembersInjector implements MembersInjector<ReceiptFragment> {
  /**
   * Asked once per injected fragment, so whether two fragments get the same factory depends on how
   * this provider is bound.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReceiptFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReceiptFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReceiptFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReceiptFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field from outside the fragment, so that field cannot be private.
   */
  @InjectedFieldSignature("ru.callelia.mobile.presentation.ereceipt.ReceiptFragment.viewModelFactory")
  public static void injectViewModelFactory(ReceiptFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
