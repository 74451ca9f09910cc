/*
 * Maps a promo banner between its JSON form and the BannerData domain model.
 */
package spay.sdk.data.dto.response.promo

import com.google.gson.annotations.SerializedName
import spay.sdk.data.dto.response.DataDtoInterface
import spay.sdk.domain.model.response.promo.BannerData

data class BannerDataDto(

    @SerializedName("deeplinkAndroid")
    val deeplinkAndroid: String?,

    @SerializedName("deeplinkIos")
    val deeplinkIos: String?,

    @SerializedName("iconUrl")
    val iconUrl: String?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("type")
    val type: String?,

) : DataDtoInterface<BannerData> {

    /**
     * No field is required, so this never throws a missing-field error. Only the Android deeplink
     * is carried over, and deeplinkIos is dropped.
     */
    override fun toModel(): BannerData = BannerData(
        deeplink = deeplinkAndroid,
        iconUrl = iconUrl,
        text = text,
        type = type
    )
}
