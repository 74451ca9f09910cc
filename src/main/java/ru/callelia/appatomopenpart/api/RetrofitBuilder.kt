package ru.callelia.appatomopenpart.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Kotlin initialises the object once on first access, so every caller shares this client and api.
 */
object RetrofitBuilder {
    private const val BASE_URL = "https://api.service.example/"

    // Created but not attached to the client
    private val loggingInterceptor = HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    private val okHttpClient = OkHttpClient.Builder()
        .build()

    /**
     * Response bodies are parsed from JSON by Gson.
     */
    val api: AtomApiInterface = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AtomApiInterface::class.java)
}
