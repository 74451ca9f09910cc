/*
 * Dagger factory that builds a new PaymentScreen on each get call from the action handler,
 * session, analytics tracker, reducer and payment tool store providers.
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
public final class ScreenFactory2 implements Factory<PaymentScreen> {
  public final Provider<ActionHandler> actionHandlerProvider;

  public final Provider<PaymentSession2> paymentSessionProvider;

  public final Provider<AnalyticsTracker> scopeHolderProvider;

  public final Provider<SdkReducer> sdkReducerProvider;

  public final Provider<PaymentToolStore> toolStoreProvider;

  /**
   * The third argument is a ScopeHolder stored in the Provider<AnalyticsTracker> field, so
   * ScopeHolder has to be such a provider; get calls it to obtain the tracker.
   */
  public ScreenFactory2(Provider<ActionHandler> actionHandlerProvider,
      Provider<PaymentSession2> paymentSessionProvider, ScopeHolder scopeHolderProvider,
      Provider<SdkReducer> sdkReducerProvider,
      Provider<PaymentToolStore> toolStoreProvider) {
    this.actionHandlerProvider = actionHandlerProvider;
    this.paymentSessionProvider = paymentSessionProvider;
    this.scopeHolderProvider = scopeHolderProvider;
    this.sdkReducerProvider = sdkReducerProvider;
    this.toolStoreProvider = toolStoreProvider;
  }

  /**
   * All five providers are queried in argument order on every call, and nothing is cached here.
   */
  @Override
  public PaymentScreen get() {
    return new PaymentScreen(actionHandlerProvider.get(), paymentSessionProvider.get(), scopeHolderProvider.get(), sdkReducerProvider.get(), toolStoreProvider.get());
  }
}
