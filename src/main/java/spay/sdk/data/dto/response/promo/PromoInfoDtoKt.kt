/*
 * Rebuilds a PromoInfoDto from PromoInfo, and a null banner list stays null.
 */
package spay.sdk.data.dto.response.promo

import spay.sdk.domain.model.response.promo.PromoInfo

internal fun PromoInfo.toDto(): PromoInfoDto {
    return PromoInfoDto(
        bannerList = bannerList?.toDtoList()
    )
}
