package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Полная адресная информация.
 *
 * Объект передачи данных (DTO), сериализуемый с помощью Kotlinx Serialization.
 * Все поля обязательны, но могут содержать null.
 *
 * @property dom Дом.
 * @property kvartira Квартира.
 * @property komnata Комната.
 * @property korp Корпус.
 * @property litera Литера.
 * @property np Населённый пункт.
 * @property rayon Район.
 * @property ulica Улица.
 */
@Serializable
data class LsFullAddressInfoDto(
    @SerialName("DOM")
    val dom: String?,
    @SerialName("KVARTIRA")
    val kvartira: String?,
    @SerialName("KOMNATA")
    val komnata: String?,
    @SerialName("KORP")
    val korp: String?,
    @SerialName("LITERA")
    val litera: String?,
    @SerialName("LU")
    val lu: String?,
    @SerialName("NP")
    val np: String?,
    @SerialName("RAYON")
    val rayon: String?,
    @SerialName("ULICA")
    val ulica: String?
)
