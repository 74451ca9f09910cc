/*
 * Converts banner domain models back to DTOs, one at a time or as a list.
 */
package spay.sdk.data.dto.response.promo

import spay.sdk.domain.model.response.promo.BannerData

internal fun List<BannerDataDto>.toModelList() = map(BannerDataDto::toModel)

/**
 * The domain model holds a single deeplink, which goes back into deeplinkAndroid, and deeplinkIos
 * is always set to null here.
 */
internal fun BannerData.toDto(): BannerDataDto {
    return BannerDataDto(
        deeplinkAndroid = deeplink,
        iconUrl = iconUrl,
        text = text,
        type = type,
        deeplinkIos = null,
    )
}

internal fun List<BannerData>.toDtoList() = map(BannerData::toDto)
