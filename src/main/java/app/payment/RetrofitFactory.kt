/*
 * Dagger factory that builds a new Retrofit on each get() call. It uses an OkHttpClient from the
 * injected provider, a base URL chosen by SdkEnvironment.current, and ApiConverter's converter
 * factory.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import kotlin.NoWhenBranchMatchedException

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RetrofitFactory(
  val networkModule: NetworkModule,
  okHttpClientFactory: OkHttpClientFactory
) : Factory<Retrofit> {
  val okHttpClientProvider: Provider<OkHttpClient> = okHttpClientFactory

  override fun `get`(): Retrofit {
    val okHttpClient = okHttpClientProvider.get()
    val builder = Retrofit.Builder()
    // The environment is stored 1-based; 0 means it was never set
    val environment = SdkEnvironment.current
    // An unset environment fails here, before any URL is chosen.
    if (environment == 0) {
      throw NullPointerException()
    }
    // Example: a stored value of 4 gives index 3 and the same URL as 5. Values above 7 reach the
    // else branch and throw.
    val baseUrl = when (environment - 1) {
      0 -> "https://gate1.vendor.example/"
      1 -> "https://psi.gate1.vendor.example/"
      2 -> "https://ift.gate1.vendor.example/"
      3, 4 -> "https://api.mocki.io/v2/MOCKI_APP_ID/"
      5, 6 -> "https://ift.gate2.vendor.example/"
      else -> throw NoWhenBranchMatchedException()
    }
    return builder.baseUrl(baseUrl).client(okHttpClient).addConverterFactory(ApiConverter.factory).build()
  }
}
