package ru.callelia.mobile.domain.entity

/**
 * A merchant that can take a payment through a payment app.
 */
data class PayAppMerchantItem(
    val name: String
)
