/*
 * Dagger factory that asks NetworkModule.provideInterceptor for an OkHttp interceptor built from
 * an error handler, token store, payment session, use case provider and action handler. Every get
 * call resolves all five inputs afresh, including a new error handler from its factory, so scoped
 * providers hand back shared instances while the factory input is rebuilt on each call.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkInterceptorFactory implements Factory<Interceptor> {
  public final NetworkModule networkModule;

  public final ErrorHandlerFactory errorHandlerFactory;

  public final Provider<TokenStore> tokenStoreProvider;

  public final Provider<PaymentSession2> paymentSessionProvider;

  public final Provider<UseCaseProvider> useCaseProvider;

  public final Provider<ActionHandler> actionHandlerProvider;

  public NetworkInterceptorFactory(NetworkModule networkModule,
      ErrorHandlerFactory errorHandlerFactory, Provider<TokenStore> tokenStoreProvider,
      Provider<PaymentSession2> paymentSessionProvider,
      Provider<UseCaseProvider> useCaseProvider,
      Provider<ActionHandler> actionHandlerProvider) {
    this.networkModule = networkModule;
    this.errorHandlerFactory = errorHandlerFactory;
    this.tokenStoreProvider = tokenStoreProvider;
    this.paymentSessionProvider = paymentSessionProvider;
    this.useCaseProvider = useCaseProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public Interceptor get() {
    // Java evaluates these arguments left to right, so the error handler is built before the token
    // store, session, use case and action handler providers are queried.
    Interceptor instance = networkModule.provideInterceptor(errorHandlerFactory.get(), tokenStoreProvider.get(), paymentSessionProvider.get(), useCaseProvider.get(), actionHandlerProvider.get());
    Preconditions.c(instance);
    return instance;
  }
}
