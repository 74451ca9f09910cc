package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.Serializable

/**
 * Общий ответ от бекенда для страниц истории.
 */
@Serializable
data class HistoryResponse<T>(
    val result: Boolean,

    val page: String?,

    val pages: String?,

    val rowPerPage: String?,

    val totalRowsCount: String?,

    val data: List<T>?,

    val errorCode: Int?,

    val errorText: String?
)
