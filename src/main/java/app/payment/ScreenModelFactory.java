/*
 * Dagger factory that returns a new SessionIdLoader around the session taken from its provider on
 * each get call.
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
public final class ScreenModelFactory implements Factory<SessionIdLoader> {
  public final Provider<PaymentSession2> paymentSessionProvider;

  public ScreenModelFactory(Provider<PaymentSession2> paymentSessionProvider) {
    this.paymentSessionProvider = paymentSessionProvider;
  }

  /**
   * Each loader gets whatever session instance the provider returns, so a scoped provider gives
   * every loader the same session.
   */
  @Override
  public SessionIdLoader get() {
    return new SessionIdLoader(paymentSessionProvider.get());
  }
}
