/*
 * Wraps the API calls in suspend methods that build request objects from plain arguments and
 * unwrap the replies. List queries return the data on success and an empty list otherwise. Content
 * info returns the whole wrapper or null, and the answer and like calls discard the reply. Network
 * and HTTP errors from the calls are not caught here, so they reach the caller.
 */
package ru.callelia.appatomopenpart.api

import okhttp3.Headers
import okhttp3.ResponseBody
import ru.callelia.appatomopenpart.api.models.requests.FindContentRequest
import ru.callelia.appatomopenpart.api.models.requests.GetContentInfoRequest
import ru.callelia.appatomopenpart.api.models.requests.ListContentRequest
import ru.callelia.appatomopenpart.api.models.requests.MainStoriesRequest
import ru.callelia.appatomopenpart.api.models.requests.SetAnswerRequest
import ru.callelia.appatomopenpart.api.models.requests.SetLikeRequest
import ru.callelia.appatomopenpart.api.models.responses.ContentInfoResponse
import ru.callelia.appatomopenpart.api.models.responses.ContentResponse
import ru.callelia.appatomopenpart.api.models.responses.MainStoryResponse
import ru.callelia.appatomopenpart.base.BaseDataResponse

class AtomRepository {
    /**
     * Uses the single client held by RetrofitBuilder, so every repository instance shares the same
     * connection settings.
     */
    val api: AtomApiInterface = RetrofitBuilder.api

    suspend fun setAnswer(zbId: String, answerText: String, docTypeId: String) {
        // The fourth request field is always sent as null.
        val request = SetAnswerRequest(zbId, answerText, docTypeId, null)
        api.setAnswer(request)
    }

    suspend fun downloadFile(url: String): ResponseBody? {
        val response = api.downloadFile(url)
        // body() is null for a non-2xx status, and a non-null body is an open stream that the
        // caller must read and close.
        return response.body()
    }

    suspend fun findContent(query: String, language: String, page: String?): List<ContentResponse> {
        val request = FindContentRequest(query, language, page)
        val response = api.findContent(request)
        // A false isSuccess yields an empty list, so callers cannot tell a failure apart from an
        // empty result.
        return if (response.isSuccess) {
            response.data
        } else {
            emptyList()
        }
    }

    suspend fun getContentInfo(zbId: String, eg: String): BaseDataResponse<List<ContentInfoResponse>>? {
        val request = GetContentInfoRequest(zbId, eg)
        val response = api.getContentInfo(request)
        // Unlike the list queries, this reports failure as null and keeps the whole wrapper on
        // success.
        return if (response.isSuccess) {
            response
        } else {
            null
        }
    }

    suspend fun getFileHeaders(url: String): Headers {
        // Headers are returned whatever the status code, because a Response<Void> is not checked
        // for success.
        return api.getFileHeaders(url).headers()
    }

    suspend fun getListContent(language: String, positionPart: String, page: String?): List<ContentResponse> {
        val request = ListContentRequest(language, positionPart, page)
        val response = api.getListContent(request)
        return if (response.isSuccess) {
            response.data
        } else {
            emptyList()
        }
    }

    suspend fun getMainStories(language: String): List<MainStoryResponse> {
        val request = MainStoriesRequest(language)
        val response = api.getMainStories(request)
        return if (response.isSuccess) {
            response.data
        } else {
            emptyList()
        }
    }

    suspend fun setLike(zbId: String, docTypeId: String, likeStatus: Boolean) {
        // The like state is sent as the string "1" or "0"; for example, true becomes "1".
        val request = SetLikeRequest(zbId, docTypeId, if (likeStatus) "1" else "0")
        api.setLike(request)
    }
}
