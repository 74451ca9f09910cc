/*
 * Builds the Gson DTO for a domain card-list response body, the reverse of
 * ListOfCardsResponseBodyDto.toModel.
 */
package spay.sdk.data.dto.response

import spay.sdk.data.dto.response.promo.toDto
import spay.sdk.domain.model.response.ListOfCardsResponseBody

/**
 * User info is always converted. Every other nested object is converted only when it is non-null
 * and is otherwise left null.
 */
fun ListOfCardsResponseBody.toDto(): ListOfCardsResponseBodyDto =
    ListOfCardsResponseBodyDto(
        sessionId = sessionId,
        userInfoDto = userInfo.toDto(),
        orderAmountDto = orderAmount?.toDto(),
        paymentToolInfoDto = paymentToolInfo?.toDtoList(),
        merchantName = merchantName,
        merchantLogoUrl = merchantLogoUrl,
        countAdditionalCards = countAdditionalCards,
        additionalCards = additionalCards,
        promoInfo = promoInfo?.toDto(),
        merchantInfo = merchantInfo?.toDto(),
    )
