/*
 * Dagger factory that assembles an OkHttp client builder. Each get pulls the SSL interactor, a
 * network interceptor and a logging interceptor, then passes them to the static
 * NetworkModule.provideOkHttpBuilder.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final NetworkModule networkModule;

  public final Provider<SslInteractor> sslInteractorProvider;

  public final NetworkInterceptorFactory interceptorFactory;

  public final LoggingInterceptorFactory loggingInterceptorFactory;

  public OkHttpBuilderFactory(NetworkModule networkModule,
      Provider<SslInteractor> sslInteractorProvider,
      NetworkInterceptorFactory interceptorFactory,
      LoggingInterceptorFactory loggingInterceptorFactory) {
    this.networkModule = networkModule;
    this.sslInteractorProvider = sslInteractorProvider;
    this.interceptorFactory = interceptorFactory;
    this.loggingInterceptorFactory = loggingInterceptorFactory;
  }

  @Override
  public OkHttpClient.Builder get() {
    // The order of these three calls fixes when each dependency is created: the SSL interactor
    // first, then the interceptor chain, which itself resolves the session and token providers,
    // then the logger.
    SslInteractor sslInteractor = sslInteractorProvider.get();
    Interceptor networkInterceptor = interceptorFactory.get();
    HttpLoggingInterceptor loggingInterceptor = loggingInterceptorFactory.get();
    // A static call: the builder depends only on these three values and not on the module instance
    // held in networkModule.
    OkHttpClient.Builder builder = NetworkModule.provideOkHttpBuilder(sslInteractor, networkInterceptor, loggingInterceptor);
    Preconditions.c(builder);
    return builder;
  }
}
