/*
 * Serializable reply listing payment gateways from the pay_gateways key, with a result flag and
 * the usls_enabled switch.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.models.PaymentGatewayDto

@Serializable
data class PaymentGatewayResponse(
    val result: Boolean,
    @SerialName("usls_enabled")
    val uslsEnabled: Boolean,
    @SerialName("pay_gateways")
    val paymentGateways: List<PaymentGatewayDto>,
)
