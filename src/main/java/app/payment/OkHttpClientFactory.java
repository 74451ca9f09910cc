/*
 * Dagger factory that gets a builder from OkHttpBuilderFactory and turns it into a client through
 * the static NetworkModule.provideOkHttpClient. Each get calls the builder factory again, which
 * asks for the SSL interactor and both interceptors once more.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule networkModule;

  public final OkHttpBuilderFactory okHttpBuilderFactory;

  public OkHttpClientFactory(NetworkModule networkModule,
      OkHttpBuilderFactory okHttpBuilderFactory) {
    this.networkModule = networkModule;
    this.okHttpBuilderFactory = okHttpBuilderFactory;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient.Builder builder = okHttpBuilderFactory.get();
    OkHttpClient client = NetworkModule.provideOkHttpClient(builder);
    Preconditions.c(client);
    return client;
  }
}
