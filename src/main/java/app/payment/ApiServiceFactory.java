/*
 * Dagger factory that builds a new ConfigProvider around the session taken from the injected
 * provider on every get call.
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
public final class ApiServiceFactory implements Factory<ConfigProvider> {
  public final Provider<PaymentSession2> paymentSessionProvider;

  public ApiServiceFactory(Provider<PaymentSession2> paymentSessionProvider) {
    this.paymentSessionProvider = paymentSessionProvider;
  }

  /**
   * The session is pulled again on each call, so a scoped provider yields the same session every
   * time while an unscoped one would not.
   */
  @Override
  public ConfigProvider get() {
    return new ConfigProvider(paymentSessionProvider.get());
  }
}
