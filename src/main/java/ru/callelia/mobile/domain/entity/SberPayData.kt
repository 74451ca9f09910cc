/*
 * Groups order identifiers, URLs, keys and a nested SberPayExternalParams into one immutable
 * value.
 */
package ru.callelia.mobile.domain.entity

data class SberPayData(
    val orderId: String,
    val formUrl: String,
    val externalParams: SberPayExternalParams,
    val orderNo: String,
    val apiKey: String,
    val merchantLogin: String,
    val redirectUri: String
)
