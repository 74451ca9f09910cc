/*
 * Serializable body pairing an ls value with a merchant string, neither with a default.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.Serializable

@Serializable
data class MerchantBody(
    val ls: String,
    val merchant: String
)
