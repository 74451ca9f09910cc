/*
 * Dagger factory that creates a PaymentStatusViewModel on each get call from a new ConfigProvider,
 * the session and the reducer.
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
public final class ServiceStateFactory implements Factory<PaymentStatusViewModel> {
  public final ApiServiceFactory apiServiceFactory;

  public final Provider<PaymentSession2> paymentSessionProvider;

  public final Provider<SdkReducer> sdkReducerProvider;

  public ServiceStateFactory(ApiServiceFactory apiServiceFactory,
      Provider<PaymentSession2> paymentSessionProvider,
      Provider<SdkReducer> sdkReducerProvider) {
    this.apiServiceFactory = apiServiceFactory;
    this.paymentSessionProvider = paymentSessionProvider;
    this.sdkReducerProvider = sdkReducerProvider;
  }

  /**
   * apiServiceFactory.get builds its ConfigProvider from its own session provider, which need not
   * be the same provider as paymentSessionProvider; both are supplied by whoever constructs this
   * factory.
   */
  @Override
  public PaymentStatusViewModel get() {
    return new PaymentStatusViewModel(apiServiceFactory.get(), paymentSessionProvider.get(), sdkReducerProvider.get());
  }
}
