/*
 * Wires the payment object graph by hand: the constructor takes the modules, the application
 * context and a list, and builds each provider and factory in dependency order. The network chain
 * runs from the error handler, token store and session through the network interceptor, the OkHttp
 * builder and client, then into the Retrofit-based service factories, the image loader and the
 * fingerprint client. The fields keep the results for later reads, and createCoilWidget and
 * createApiService pull from the stored providers to build objects for callers.
 */
package app.payment;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class AppComponent2 implements SdkComponent {
  public final AppComponent2 self = this;

  public final CoreModule coreModule;

  public final NetworkModule networkModule;

  public final ErrorModule errorModule;

  public final Context context;

  public final InstanceFactory contextFactory;

  public final Provider sslInteractorProvider;

  public final Provider tokenStoreProvider;

  public final Provider paymentSessionProvider;

  public final Provider storageProvider;

  public final Provider actionHandlerProvider;

  public final Provider repositoryProvider;

  public final Provider useCaseProvider;

  public final Provider analyticsConfigProvider;

  public final Provider analyticsTrackerProvider;

  public final ApiServiceFactory apiServiceFactory;

  public final OkHttpClientFactory okHttpClientFactory;

  public final Provider imageLoaderProvider;

  public final PaymentServiceFactory paymentServiceFactory;

  public final AuthServiceFactory authServiceFactory;

  public final ErrorMessageFactory errorMessageFactory;

  public final ErrorMapperFactory errorMapperFactory;

  public final FingerprintViewModelFactory fingerprintViewModelFactory;

  public final Provider analyticsStorageProvider;

  public final ApiClientFactory apiClientFactory;

  /**
   * Each step uses only fields or locals assigned above it, and Java rejects reading a blank final
   * field or a local before assignment by simple name, so moving a step above one of its inputs
   * will not compile.
   */
  public AppComponent2(
      AnalyticsModule analyticsModule,
      SslModule sslModule,
      SessionModule sessionModule,
      NetworkModule networkModule,
      ActionHandlerModule actionHandlerModule,
      ErrorModule errorModule,
      ImageLoaderModule imageLoaderModule,
      StorageModule storageModule,
      CoreModule coreModule,
      FingerprintModule fingerprintModule,
      RepositoryModule repositoryModule,
      Context context, List list) {
    this.coreModule = coreModule;
    this.networkModule = networkModule;
    this.errorModule = errorModule;
    this.context = context;
    this.contextFactory = InstanceFactory.a(context);
    // The list is wrapped only for the SSL interactor factory below and is not kept as a field.
    InstanceFactory listFactory = InstanceFactory.a(list);
    this.sslInteractorProvider = DoubleCheck.a(new SslInteractorFactory(sslModule, contextFactory, listFactory));
    this.tokenStoreProvider = DoubleCheck.a(new TokenStoreFactory(networkModule));
    this.paymentSessionProvider = DoubleCheck.a(new PaymentSessionFactory(sessionModule));
    this.storageProvider = DoubleCheck.a(new StorageProviderFactory(storageModule, contextFactory));
    this.actionHandlerProvider = DoubleCheck.a(new ActionHandlerFactory(actionHandlerModule, paymentSessionProvider));
    this.repositoryProvider = DoubleCheck.a(new RepositoryProviderFactory(repositoryModule, storageProvider, actionHandlerProvider));
    this.useCaseProvider = DoubleCheck.a(new UseCaseProviderFactory(repositoryModule, repositoryProvider));
    this.analyticsConfigProvider = DoubleCheck.a(new AnalyticsConfigFactory(analyticsModule));
    this.analyticsTrackerProvider = DoubleCheck.a(new AnalyticsTrackerFactory(analyticsModule, analyticsConfigProvider, paymentSessionProvider));
    // This factory is kept as a field and also feeds the error handler factory on the next line,
    // so error handling and createApiService read the same session provider.
    this.apiServiceFactory = new ApiServiceFactory(paymentSessionProvider);
    ErrorHandlerFactory errorHandlerFactory = new ErrorHandlerFactory(errorModule, apiServiceFactory);
    // Combines the error handler, token store, session, use case and action handler; the OkHttp
    // builder below takes it together with the logging interceptor and the SSL interactor.
    NetworkInterceptorFactory networkInterceptorFactory = new NetworkInterceptorFactory(networkModule, errorHandlerFactory, tokenStoreProvider, paymentSessionProvider, useCaseProvider, actionHandlerProvider);
    LoggingInterceptorFactory loggingInterceptorFactory = new LoggingInterceptorFactory(networkModule);
    OkHttpBuilderFactory okHttpBuilderFactory = new OkHttpBuilderFactory(networkModule, sslInteractorProvider, networkInterceptorFactory, loggingInterceptorFactory);
    // The client factory is shared by the image loader, the Retrofit factory, the fingerprint
    // client and the API Retrofit factory, so a change to the client setup reaches all of them.
    this.okHttpClientFactory = new OkHttpClientFactory(networkModule, okHttpBuilderFactory);
    this.imageLoaderProvider = DoubleCheck.a(new ImageLoaderFactory(imageLoaderModule, contextFactory, okHttpClientFactory));
    // The payment and auth service factories share this one Retrofit factory, while the API client
    // factory uses the separate ApiRetrofitFactory built from the same client factory.
    RetrofitFactory retrofitFactory = new RetrofitFactory(networkModule, okHttpClientFactory);
    this.paymentServiceFactory = new PaymentServiceFactory(networkModule, retrofitFactory);
    this.authServiceFactory = new AuthServiceFactory(networkModule, retrofitFactory);
    this.errorMessageFactory = new ErrorMessageFactory(errorModule);
    this.errorMapperFactory = new ErrorMapperFactory(errorModule);
    FingerprintClientFactory fingerprintClientFactory = new FingerprintClientFactory(fingerprintModule, contextFactory, okHttpClientFactory);
    FingerprintSettingsFactory fingerprintSettingsFactory = new FingerprintSettingsFactory(fingerprintModule);
    this.fingerprintViewModelFactory = new FingerprintViewModelFactory(fingerprintModule, fingerprintClientFactory, fingerprintSettingsFactory);
    this.analyticsStorageProvider = DoubleCheck.a(new AnalyticsStorageFactory(analyticsModule, contextFactory, analyticsConfigProvider));
    ApiRetrofitFactory apiRetrofitFactory = new ApiRetrofitFactory(networkModule, okHttpClientFactory);
    this.apiClientFactory = new ApiClientFactory(networkModule, apiRetrofitFactory);
  }

  /**
   * Builds a new ImageLoaderProvider on each call from the stored context and the loader from
   * imageLoaderProvider; the raw provider is cast, so any other type would throw
   * ClassCastException here.
   */
  public final ImageLoaderProvider createCoilWidget() {
    ImageLoader loader = (ImageLoader) imageLoaderProvider.get();
    Context context = this.context;
    return new ImageLoaderProvider(context, loader);
  }

  /**
   * Gives the same kind of result as apiServiceFactory.get: a new ConfigProvider around the
   * session from the shared session provider.
   */
  public final ConfigProvider createApiService() {
    return new ConfigProvider((PaymentSession2) paymentSessionProvider.get());
  }
}
