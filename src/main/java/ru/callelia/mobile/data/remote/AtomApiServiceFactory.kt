package ru.callelia.mobile.data.remote

import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import ru.callelia.mobile.core.result.ResultAdapterFactory

/**
 * System property that holds the backend's base URL (it must end with "/").
 */
const val API_URL_PROPERTY = "callelia.api.url"

/**
 * Base URL when [API_URL_PROPERTY] is not set: a backend on this machine.
 */
const val DEFAULT_API_URL = "http://127.0.0.1:8080/"

private val json = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    encodeDefaults = true
}

/**
 * Builds the backend service: kotlinx-serialization bodies, every call answered as a Result.
 */
fun createAtomApiService(
    baseUrl: String = System.getProperty(API_URL_PROPERTY) ?: DEFAULT_API_URL
): AtomApiService {
    val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(ResultAdapterFactory())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(AtomApiService::class.java)
}
