package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable

/**
 * Элемент списка лицевых счетов.
 *
 * Объект передачи данных (DTO), сериализуемый с помощью Kotlinx Serialization.
 *
 * @property rowId Идентификатор строки.
 * @property address Адрес.
 * @property lsNumber Номер лицевого счета.
 */
@Serializable
data class LsListDto(
    val rowId: String,
    val address: String,
    val lsNumber: String
)
