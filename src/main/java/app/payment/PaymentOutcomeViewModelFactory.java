/*
 * Dagger factory that builds a new PaymentOutcomeViewModel on each get call from the action
 * handler, payment session, payment tool store and reducer supplied by its four providers.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentOutcomeViewModelFactory implements Factory<PaymentOutcomeViewModel> {
  public final Provider<ActionHandler> actionHandlerProvider;

  public final Provider<PaymentSession2> paymentSessionProvider;

  public final Provider<PaymentToolStore> toolStoreProvider;

  public final Provider<SdkReducer> sdkReducerProvider;

  public PaymentOutcomeViewModelFactory(Provider<ActionHandler> actionHandlerProvider,
      Provider<PaymentSession2> paymentSessionProvider,
      Provider<PaymentToolStore> toolStoreProvider, Provider<SdkReducer> sdkReducerProvider) {
    this.actionHandlerProvider = actionHandlerProvider;
    this.paymentSessionProvider = paymentSessionProvider;
    this.toolStoreProvider = toolStoreProvider;
    this.sdkReducerProvider = sdkReducerProvider;
  }

  /**
   * Providers are read at call time, not in the constructor, so the view model receives whatever
   * instances the providers hold when it is created; the argument order must match the
   * PaymentOutcomeViewModel constructor.
   */
  @Override
  public PaymentOutcomeViewModel get() {
    return new PaymentOutcomeViewModel(actionHandlerProvider.get(), paymentSessionProvider.get(), toolStoreProvider.get(), sdkReducerProvider.get());
  }
}
