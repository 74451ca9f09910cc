/*
 * Converts payment tools in the other direction, from domain objects back to DTOs field by field,
 * and maps lists one element at a time.
 */
package spay.sdk.data.dto.response

import spay.sdk.domain.model.response.PaymentToolInfo

/**
 * map stops at the first exception, so one entry missing a required field makes the whole list
 * conversion fail.
 */
internal fun List<PaymentToolInfoDto>.toModelList() = map(PaymentToolInfoDto::toModel)

internal fun PaymentToolInfo.toDto(): PaymentToolInfoDto {
    return PaymentToolInfoDto(
        productName = productName,
        paymentId = paymentId,
        priorityCard = priorityCard,
        paymentSourceType = paymentSourceType,
        financialProductId = financialProductId,
        cardNumber = cardNumber,
        paymentSystemType = paymentSystemType,
        cardLogoUrl = cardLogoUrl,
        countAdditionalCards = countAdditionalCards,
        amountData = amountData?.toDto()
    )
}

internal fun List<PaymentToolInfo>.toDtoList() = map(PaymentToolInfo::toDto)
