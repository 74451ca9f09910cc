/*
 * Dagger factory that creates a new PaymentRepository on every get call from the client produced
 * by ApiClientFactory and the session from its provider.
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
public final class RepositoryFactory implements Factory<PaymentRepository> {
  public final ApiClientFactory apiClientFactory;

  public final Provider<PaymentSession2> paymentSessionProvider;

  public RepositoryFactory(ApiClientFactory apiClientFactory,
      Provider<PaymentSession2> paymentSessionProvider) {
    this.apiClientFactory = apiClientFactory;
    this.paymentSessionProvider = paymentSessionProvider;
  }

  /**
   * apiClientFactory.get runs again for each repository, while the session comes from whatever
   * scope its provider has.
   */
  @Override
  public PaymentRepository get() {
    return new PaymentRepository(apiClientFactory.get(), paymentSessionProvider.get());
  }
}
