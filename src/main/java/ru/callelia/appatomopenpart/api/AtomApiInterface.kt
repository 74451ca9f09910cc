/*
 * Declares the Retrofit endpoints of the content server. Each POST serializes its request object
 * as a JSON body, and most results come back wrapped in BaseDataResponse. Two calls take a full
 * URL instead, one for a file download and one for a header lookup. Paths that begin with a slash
 * resolve against the host root of the base URL.
 */
package ru.callelia.appatomopenpart.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url
import ru.callelia.appatomopenpart.api.models.requests.FindContentRequest
import ru.callelia.appatomopenpart.api.models.requests.GetContentInfoRequest
import ru.callelia.appatomopenpart.api.models.requests.ListContentRequest
import ru.callelia.appatomopenpart.api.models.requests.MainStoriesRequest
import ru.callelia.appatomopenpart.api.models.requests.SetAnswerRequest
import ru.callelia.appatomopenpart.api.models.requests.SetLikeRequest
import ru.callelia.appatomopenpart.api.models.responses.ButtonTheBestForYouResponse
import ru.callelia.appatomopenpart.api.models.responses.ContentInfoResponse
import ru.callelia.appatomopenpart.api.models.responses.ContentResponse
import ru.callelia.appatomopenpart.api.models.responses.MainStoryResponse
import ru.callelia.appatomopenpart.api.models.responses.SetAnswerResponse
import ru.callelia.appatomopenpart.api.models.responses.SetLikeResponse
import ru.callelia.appatomopenpart.base.BaseDataResponse

interface AtomApiInterface {

    /**
     * Because this returns the body type directly rather than a Response, a non-2xx status throws
     * HttpException instead of returning a value.
     */
    @POST("/api/openapp/setanswer/")
    suspend fun setAnswer(@Body request: SetAnswerRequest): BaseDataResponse<SetAnswerResponse>

    @GET
    @Streaming // Используем потоковое чтение для больших файлов
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>

    @POST("/api/openapp/findcontent/")
    suspend fun findContent(@Body request: FindContentRequest): BaseDataResponse<List<ContentResponse>>

    @POST("/api/openapp/getcontentinfo/")
    suspend fun getContentInfo(@Body request: GetContentInfoRequest): BaseDataResponse<List<ContentInfoResponse>>

    @HEAD // Используем метод HEAD для получения заголовков ответа без загрузки самого файла
    suspend fun getFileHeaders(@Url url: String): Response<Void> // Тип ответа Void, так как нас интересуют только заголовки


    @POST("/api/openapp/getlistcontent/")
    suspend fun getListContent(@Body request: ListContentRequest): BaseDataResponse<List<ContentResponse>>


    @POST("/api/openapp/getmainstories")
    suspend fun getMainStories(@Body request: MainStoriesRequest): BaseDataResponse<List<MainStoryResponse>>

    /**
     * Unlike the other POST calls, this reply is not wrapped in BaseDataResponse.
     */
    @POST("/api/openapp/setunsetlike/")
    suspend fun setLike(@Body request: SetLikeRequest): SetLikeResponse

    /**
     * Takes no request object, so the POST carries an empty body.
     */
    @POST("/api/openapp/getdatabutton/")
    suspend fun getButtonTheBestForYou(): BaseDataResponse<ButtonTheBestForYouResponse>
}
