/*
 * Dagger factory that creates a new OkHttp logging interceptor on each get call, writing through
 * HttpLogger at BASIC level, which logs request and response lines but not headers or bodies.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final NetworkModule networkModule;

  public LoggingInterceptorFactory(NetworkModule networkModule) {
    this.networkModule = networkModule;
  }

  @Override
  public HttpLoggingInterceptor get() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger())
        .setLevel(HttpLoggingInterceptor.Level.BASIC);
    Preconditions.c(interceptor);
    return interceptor;
  }
}
