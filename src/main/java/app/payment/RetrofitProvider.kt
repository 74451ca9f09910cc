/*
 * Dagger factory that builds a Retrofit instance for the current server environment. It takes the
 * OkHttp client from the injected factory, picks a base URL from ServerEnvironment.current, and
 * adds a Gson converter. Each get() call builds a new Retrofit.
 */
package app.payment

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RetrofitProvider(private val module: NetworkModule, private val okHttpClientProvider: OkHttpClientFactory) : Factory<Retrofit> {
    
    override fun get(): Retrofit {
        val client = okHttpClientProvider.get() as OkHttpClient
        // Throws NullPointerException when no environment has been set, so
        // ServerEnvironment.current must be assigned before the first get().
        val baseUrl = when (ServerEnvironment.current ?: throw NullPointerException()) {
            ServerEnvironment.Ift2 -> "https://ift.gate2.gateway.example/"
            ServerEnvironment.Ift -> "https://ift.gate1.gateway.example/"
            ServerEnvironment.Psi -> "https://psi.gate1.gateway.example/"
            ServerEnvironment.Prod -> "https://gate1.gateway.example/"
            ServerEnvironment.Stage2 -> "https://ift.gate2.gateway.example/"
            ServerEnvironment.Prod2 -> "https://api.mocki.io/v2/MOCK_ID/"
            ServerEnvironment.Stage -> "https://api.mocki.io/v2/MOCK_ID/"
        }
        return Retrofit.Builder().baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
