/*
 * Carries the authorization, OTP request body, selected card value and a timerTime defaulting to
 * 45_000.
 */
package app.payment

import spay.sdk.domain.model.request.CreateOtpSdkRequestBody

internal data class CreateOtpSdkUseCaseParams(
    val authorization: String,
    val createOtpSdkRequest: CreateOtpSdkRequestBody,
    val selectedCard: Int,
    val timerTime: Long = 45_000
)
