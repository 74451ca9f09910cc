/*
 * Registers single HTTP instances: one OkHttp client, a Retrofit instance built on it, and the
 * generated ConditionalHttpApi.
 */
package app.di

import app.api.ConditionalHttpApi
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

internal object NetworkModules {

    val module: Module = module {
        // Shared by the Retrofit instance, so these sixty-second timeouts apply to every request.
        single {
            OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .build()
        }

        // The scalars converter exchanges bodies as raw strings or primitives, not parsed objects.
        single {
            Retrofit.Builder()
                .baseUrl("https://qr.example/proxyapp/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(get())
                .build()
        }

        single {
            get<Retrofit>().create(ConditionalHttpApi::class.java)
        }
    }
}
