package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.Serializable

/**
 * result (boolean) — флаг выгрузки. Если признак = true - данные выгружены, иначе - false.
 * data — объект с массивом отчетных данных
 * errorCode (int) — код ошибки
 * errorText (string) — описание ошибки
 */

@Serializable
data class DataListResponse<T>(
    val result: Boolean,
    val data: List<T>? = null,
    val errorCode: Int? = null,
    val errorText: String? = null,
)
