package ru.callelia.appatomopenpart.api

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Kotlin initialises the object once on first access, so every caller shares this client and api.
 */
object RetrofitBuilder {
    /**
     * The content server: the system property [CONTENT_URL_PROPERTY], else a server on this machine.
     * Media paths (toApiUrl) resolve against the same host.
     */
    const val CONTENT_URL_PROPERTY = "callelia.content.url"
    val BASE_URL: String = System.getProperty(CONTENT_URL_PROPERTY) ?: "http://127.0.0.1:8080/"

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
