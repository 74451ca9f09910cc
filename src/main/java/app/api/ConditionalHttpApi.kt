package app.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * Both methods send identical requests; Retrofit omits If-None-Match when etag is null, so the
 * fetch is then unconditional.
 */
interface ConditionalHttpApi {

    /** Загружает ответ по произвольному URL с заголовком If-None-Match */
    @GET
    suspend fun fetchPage(
        @Url url: String,
        @Header("If-None-Match") etag: String?,
    ): Response<String>

    /** GET по произвольному URL с заголовком If-None-Match */
    @GET
    suspend fun fetchPageFallback(
        @Url url: String,
        @Header("If-None-Match") etag: String?,
    ): Response<String>
}
