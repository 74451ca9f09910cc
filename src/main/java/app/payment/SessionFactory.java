/*
 * Dagger factory that builds a new PaymentUseCase from the PaymentApi and the reducer on each get
 * call.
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
public final class SessionFactory implements Factory<PaymentUseCase> {
  public final Provider<PaymentApi> paymentApiProvider;

  public final Provider<SdkReducer> sdkReducerProvider;

  /**
   * The PaymentApiFactory argument is stored as a Provider<PaymentApi>, so that factory must
   * supply PaymentApi instances; get calls it each time.
   */
  public SessionFactory(PaymentApiFactory paymentApiFactory, Provider<SdkReducer> sdkReducerProvider) {
    this.paymentApiProvider = paymentApiFactory;
    this.sdkReducerProvider = sdkReducerProvider;
  }

  @Override
  public PaymentUseCase get() {
    return new PaymentUseCase(paymentApiProvider.get(), sdkReducerProvider.get());
  }
}
