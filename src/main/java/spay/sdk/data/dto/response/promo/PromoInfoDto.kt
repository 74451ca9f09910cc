/*
 * Wraps the promo response's banner list and converts it to PromoInfo.
 */
package spay.sdk.data.dto.response.promo

import com.google.gson.annotations.SerializedName
import spay.sdk.data.dto.response.DataDtoInterface
import spay.sdk.domain.model.response.promo.PromoInfo

data class PromoInfoDto(

    @SerializedName("bannerList")
    var bannerList: List<BannerDataDto>? = null,

    ) : DataDtoInterface<PromoInfo> {

    /**
     * A missing bannerList stays null and does not become an empty list.
     */
    override fun toModel(): PromoInfo = PromoInfo(
        bannerList = bannerList?.toModelList(),
    )
}
