/*
 * Injects the view-model factory into RecurrentPaymentFragment after the fragment is created
 * elsewhere. The instance keeps only the provider; each injectMembers call resolves it and passes
 * the result to the static setter, which does the actual field assignment.
 */
package ru.callelia.mobile.presentation.payment.pay.recurrent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Injector for RecurrentPaymentFragment: sets its viewModelFactory field.
 */
@QualifierMetadata
@DaggerGenerated
public final class RecurrentPaymentFragment_MembersInjector implements MembersInjector<RecurrentPaymentFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RecurrentPaymentFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecurrentPaymentFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecurrentPaymentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecurrentPaymentFragment instance) {
    // Resolving at injection time means the factory reflects the provider's binding at that
    // moment; repeated injection may replace it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.payment.pay.recurrent.RecurrentPaymentFragment.viewModelFactory")
  public static void injectViewModelFactory(RecurrentPaymentFragment instance, ViewModelFactory viewModelFactory) {
    // No null check: whatever the provider returns is stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
